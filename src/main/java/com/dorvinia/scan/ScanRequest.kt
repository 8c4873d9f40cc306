package com.dorvinia.scan

import android.graphics.Bitmap
import com.dorvinia.scan.vision.FoodVisionProcessor

/** One pending scan: the photo and the listener of its result. */
class ScanRequest {

    private var listener: ScanResultListener? = null
    private var bitmap: Bitmap? = null

    fun setListener(listener: ScanResultListener) {
        this.listener = listener
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    /** Runs the detector on the photo; nothing happens until both are set. */
    fun execute() {
        val listener = this.listener ?: return
        val bitmap = this.bitmap ?: return
        FoodVisionProcessor(listener).process(bitmap)
    }
}
