package com.dorvinia.scan.view

import android.graphics.Bitmap

/** The activity that hosts the scan fragments (BaseScanFragment requires its host to be one). */
interface ScanCallback {
    /** The camera page has a photo: the host shows the result page scanning it. */
    fun onPhotoTaken(bitmap: Bitmap)

    /** The result page asks for another photo. */
    fun onScanAgain()
}
