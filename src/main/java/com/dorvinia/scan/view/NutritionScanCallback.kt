/*
 * Receives the scan engine's outcome for a ScanBitmapTask and hands it to the task's
 * NutritionFragment. On success it saves the list and reports the formatted results to analytics.
 * On error it logs the message, saves null alongside any partial item list, and reports the
 * formatted error results.
 */
package com.dorvinia.scan.view

import com.dorvinia.scan.ScanResultListener
import com.dorvinia.scan.entity.NutritionRes
import com.calleto.android.DebugLog
import unnamed.NutritionItem
import unnamed.AnalyticsEvents.openScanFailed
import unnamed.AnalyticsEvents.openScanSuccess

internal class NutritionScanCallback(private val task: ScanBitmapTask) : ScanResultListener {
    override fun onSuccess(list: List<NutritionRes>) {
        task.recognizer.saveResults(list)
        openScanSuccess(task.recognizer.formatResults(list))
    }

    override fun onError(errCode: Int, msg: String, resultList: List<NutritionItem>?) {
        DebugLog.e("CalorieScan", msg)
        task.recognizer.saveResults(null, resultList)
        openScanFailed(task.recognizer.formatErrorResults(resultList))
    }
}
