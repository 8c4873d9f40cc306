/*
 * Runnable that performs two blocking Google Fit history reads over the same time range, first
 * weight and then heart rate, and reports both through one callback. Each read keeps only the last
 * matching field value it sees and defaults to 0 when the range holds no samples. The account is
 * fetched from GoogleFitUtils before each read and must be non-null.
 */
package com.galdedor.utils

import android.content.Context
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

internal class ReadWeightAndHeartRateTask(private val context: Context, private val startTime: Long, private val endTime: Long, private val callback: (Float, Float) -> Unit) : Runnable {
    override fun run() {
        var account = GoogleFitUtils.account!!

        val weightDataSet = Tasks.await(Fitness.getHistoryClient(context, account)
                .readData(DataReadRequest.Builder()
                        .read(DataType.TYPE_WEIGHT)
                        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build()))
                .getDataSet(DataType.TYPE_WEIGHT)

        var weight = 0.0f
        for (dp in weightDataSet.dataPoints) {

            for (field in dp.dataType.fields) {
                // Only the weight field is taken; other fields of the data point are skipped.
                if (!StringUtils.isEmpty(field.name) && StringUtils.equals(field.name, Field.FIELD_WEIGHT.name)) {
                    weight = dp.getValue(Field.FIELD_WEIGHT).asFloat()
                }
            }
        }

        // Read again so the second request uses the account that is current after the first await.
        account = GoogleFitUtils.account!!

        val heartDataSet = Tasks.await(Fitness.getHistoryClient(context, account)
                .readData(DataReadRequest.Builder()
                        .read(DataType.TYPE_HEART_RATE_BPM)
                        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build()))
                .getDataSet(DataType.TYPE_HEART_RATE_BPM)


        var heartRate = 0.0f
        for (dp in heartDataSet.dataPoints) {

            for (field in dp.dataType.fields) {
                if (!StringUtils.isEmpty(field.name) && StringUtils.equals(field.name, Field.FIELD_BPM.name)) {
                    heartRate = dp.getValue(Field.FIELD_BPM).asFloat()
                }
            }
        }
        // The callback gets heart rate first and then weight, the reverse of the read order.
        callback.invoke(heartRate, weight)
    }
}
