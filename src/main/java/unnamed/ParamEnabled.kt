package unnamed

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * A parameter marker that is readable at runtime. enabled defaults to false.
 */
@MustBeDocumented
@Retention(RUNTIME)
@Target(VALUE_PARAMETER)
annotation class ParamEnabled(val enabled: Boolean = false)
