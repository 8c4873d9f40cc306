/*
 * Wraps a bitmap as a VisionImage and runs a detection task that subclasses supply, reporting
 * outcomes through the abstract callbacks.
 */
package com.dorvinia.scan.vision

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import unnamed.VisionImage

abstract class VisionBitmapProcessor<T> {

    abstract fun onDetectionSuccess(bitmap: Bitmap, result: T)

    abstract fun onDetectionError(e: Exception)

    open fun onStart() {}

    fun process(bitmap: Bitmap) {
        val image = VisionImage.fromBitmap(bitmap)
        runDetection(bitmap, image)
    }

    /**
     * The original bitmap goes to the success listener along with this processor, and failures
     * reach onDetectionError through FailureForwarder.
     */
    private fun runDetection(bitmap: Bitmap, image: VisionImage) {
        createDetectionTask(image)
                .addOnSuccessListener(BitmapScanListener(this, bitmap))
                .addOnFailureListener(FailureForwarder(this))
    }

    protected abstract fun createDetectionTask(image: VisionImage): Task<T>
}
