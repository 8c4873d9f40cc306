/*
 * Marks a parameter with an encoding name, "binary" by default, that can be read by reflection at
 * runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@MustBeDocumented
@Retention(RUNTIME)
@Target(VALUE_PARAMETER)
annotation class EncodingHint(val encoding: String = "binary")
