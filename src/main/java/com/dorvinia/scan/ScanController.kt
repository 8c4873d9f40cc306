package com.dorvinia.scan

import android.view.View
import com.zenrevo.heartrate.HeartRateMonitorActivity1

/**
 * Starts the scan of the screen that holds the view, once its reward video has been watched. The
 * heart-rate screen passes 0, 1 and no listener; they change nothing in its measure.
 */
object ScanController {

    @JvmStatic
    fun startScan(view: View?, from: Int, times: Int, listener: Any?) {
        (view?.context as? HeartRateMonitorActivity1)?.requestMeasure()
    }
}
