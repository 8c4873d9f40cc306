package com.galdedor.utils

import android.app.Activity
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import com.calleto.android.DebugLog
import java.util.concurrent.TimeUnit

/**
 * Creates a task to read the weight data from Google Fit
 *
 * @param activity The activity to run the task with
 * @param startTime The start time to read from
 * @param endTime The end time to read from
 * @param callback The callback to deliver the result on
 */
internal class WeightReadTask(private val activity: Activity, private val startTime: Long,
        private val endTime: Long, private val callback: (Float) -> Unit) : Runnable {
    /**
     * Tasks.await blocks, so this must run off the main thread. It throws if the read fails, and
     * it needs GoogleFitUtils.account to be set.
     */
    override fun run() {
        val readRequest = DataReadRequest.Builder().read(DataType.TYPE_WEIGHT)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
        val dataSet: DataSet = Tasks.await(
                Fitness.getHistoryClient(
                            activity, GoogleFitUtils.getAccount()!!
                )
                        .readData(readRequest)
        )
                .getDataSet(DataType.TYPE_WEIGHT)
        // Each field overwrites the value rather than adding to it, so the result is the last
        // weight in returned order. It stays 0 when the range has no points.
        var energyTotal = 0f
        dataSet.dataPoints.forEach {
            for (field in it.dataType.fields) {
                DebugLog.log("GoogleFitUtils", "\tField: " + field.name
                        + " Value: " + it.getValue(field))
                energyTotal = it.getValue(field).asFloat()
            }
        }
        callback.invoke(energyTotal)
    }

}
