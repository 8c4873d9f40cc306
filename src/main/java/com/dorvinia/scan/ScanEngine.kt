package com.dorvinia.scan

import android.content.Context
import android.graphics.Bitmap

/**
 * Food recognition: keeps one pending request, gives it the photo and the listener
 * (BitmapStoreTask), then runs it. The listener hears the result on the main thread.
 */
class ScanEngine private constructor() {

    var request: ScanRequest? = null

    fun scan(context: Context, bitmap: Bitmap, listener: ScanResultListener) {
        BitmapStoreTask(this, listener, bitmap).run()
        request!!.execute()
    }

    companion object {
        private val instance = ScanEngine()

        @JvmStatic
        fun getInstance(): ScanEngine = instance
    }
}
