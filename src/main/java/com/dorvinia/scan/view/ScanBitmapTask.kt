/*
 * Runnable that passes one bitmap to ScanEngine and routes the result through a
 * NutritionScanCallback. The recognizer must still be attached, because a null context makes the
 * !! throw.
 */
package com.dorvinia.scan.view

import android.graphics.Bitmap
import com.dorvinia.scan.ScanEngine

class ScanBitmapTask(val recognizer: NutritionFragment, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        ScanEngine.getInstance().scan(recognizer.context!!, bitmap, NutritionScanCallback(this))
    }
}
