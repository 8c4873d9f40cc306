/*
 * Passes a detection task's failure exception to the owning processor's onDetectionError callback.
 */
package com.dorvinia.scan.vision

import com.google.android.gms.tasks.OnFailureListener

internal class FailureForwarder(private val processor: VisionBitmapProcessor<*>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        processor.onDetectionError(e)
    }
}
