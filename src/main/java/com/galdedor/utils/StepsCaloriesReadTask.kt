package com.galdedor.utils

import android.content.Context
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import unnamed.TwoArgCallback
import java.util.concurrent.TimeUnit

/**
 * Creates a task to read the step count and calorie data from Google Fit
 *
 * @param context The context to run the task with
 * @param startTime The start time to read from
 * @param endTime The end time to read from
 * @param callback The callback to deliver the result on
 */
internal class StepsCaloriesReadTask(private val context: Context, private val startTime: Long,
                                    private val endTime: Long, private val callback: TwoArgCallback<Int, Float, Unit>) : Runnable {

    /**
     * The two reads run one after the other and each blocks. A failure in either throws before the
     * callback, and the callback runs on the executor thread.
     */
    override fun run() {

        // Read steps
        val stepsRequest = DataReadRequest.Builder().read(DataType.TYPE_STEP_COUNT_DELTA)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
        val stepsDataSet: DataSet = Tasks.await(
                Fitness.getHistoryClient(
                                context, GoogleFitUtils.getAccount()!!
                )
                        .readData(stepsRequest)
        )
                .getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
        // Sums every field of every delta point, for example 100 + 250 + 50 = 400 steps. An empty
        // range gives 0.
        var stepsTotal = 0
        stepsDataSet.dataPoints.forEach {
            for (field in it.dataType.fields) {
                stepsTotal += it.getValue(field).asInt()
            }
        }

        // Read calories
        val caloriesRequest = DataReadRequest.Builder().read(DataType.TYPE_CALORIES_EXPENDED)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
        val caloriesDataSet: DataSet = Tasks.await(
                Fitness.getHistoryClient(
                                context, GoogleFitUtils.getAccount()!!
                )
                        .readData(caloriesRequest)
        )
                .getDataSet(DataType.TYPE_CALORIES_EXPENDED)
        // Summed the same way, for example 12.5 + 30.0 = 42.5. No points gives 0.
        var caloriesTotal = 0f
        caloriesDataSet.dataPoints.forEach {
            for (field in it.dataType.fields) {
                caloriesTotal += it.getValue(field).asFloat()
            }
        }
        callback.invoke(stepsTotal, caloriesTotal)
    }
}
