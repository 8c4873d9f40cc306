/*
 * Hands a bitmap and result listener to the scan engine's current request when run, creating a
 * ScanRequest first if the engine has none.
 */
package com.dorvinia.scan

import android.graphics.Bitmap

internal class BitmapStoreTask(private val mScanEngine: ScanEngine, private val mScanListener: ScanResultListener, private val mBitmap: Bitmap) : Runnable {
    override fun run() {
        if (mScanEngine.request == null) {
            mScanEngine.request = ScanRequest()
        }
        val request = mScanEngine.request
        request!!.setListener(mScanListener)
        mScanEngine.request!!.setBitmap(mBitmap)
    }
}
