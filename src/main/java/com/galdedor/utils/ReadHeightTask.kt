/*
 * Runnable that reads height samples from Google Fit history for a time range without returning
 * until the read is done. It then hands a single float to the callback on the same thread.
 */
package com.galdedor.utils

import android.app.Activity
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import com.calleto.android.DebugLog
import java.util.concurrent.TimeUnit

internal class ReadHeightTask(private val activity: Activity, private val startTime: Long, private val endTime: Long, private val callback: (Float) -> Unit) : Runnable {
    override fun run() {
        val account = GoogleFitUtils.account!!
        val readRequest = DataReadRequest.Builder()
                .read(DataType.TYPE_HEIGHT)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()

        val response = Fitness.getHistoryClient(activity, account)
                .readData(readRequest)

        var height = 0.0f
        // Tasks.await blocks until the read completes, so run() must execute off the main thread.
        val result = Tasks.await(response)

        val dataSet = result.getDataSet(DataType.TYPE_HEIGHT)
        for (dp in dataSet.dataPoints) {
            for (field in dp.dataType.fields) {
                DebugLog.log("GoogleFitUtils", "\tField: ${field.name} Value: ${dp.getValue(field)}")
                // Each field overwrites the value, so the last one wins: with samples 1.70 then
                // 1.72 the callback gets 1.72, and it gets 0 when there are none.
                height = dp.getValue(field).asFloat()
            }
        }

        callback.invoke(height)
    }
}
