package com.galdedor.utils

import android.content.Context
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Tasks
import unnamed.TwoArgCallback
import java.util.concurrent.TimeUnit

/**
 * Creates a task to read the nutrition data from Google Fit
 *
 * @param context The context to run the task with
 * @param startTime The start time to read from
 * @param endTime The end time to read from
 * @param callback The callback to deliver the result on
 */
internal class NutritionReadTask(private val context: Context, private val startTime: Long,
                                private val endTime: Long, private val callback: TwoArgCallback<List<String>, Float, Unit>) : Runnable {

    override fun run() {
        // Read nutrition
        val gfit = DataReadRequest.Builder()
                .read(DataType.TYPE_NUTRITION)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
        val gfitDataSet: DataSet = Tasks.await(Fitness.getHistoryClient(
                        context, GoogleFitUtils.getAccount()!!
        ).readData(gfit)).getDataSet(DataType.TYPE_NUTRITION)

        // Holds both food item values and nutrient maps as strings, so a single data point can add
        // two entries.
        val food = mutableListOf<String>()
        var calories = 0f
        gfitDataSet.dataPoints.forEach {
            for (field in it.dataType.fields) {
                if (!StringUtils.isEmpty(field.name)
                        && StringUtils.equals(field.name, Field.FIELD_FOOD_ITEM.name)) {
                    food.add(it.getValue(field).toString())
                }
                if (!StringUtils.isEmpty(field.name)
                        && StringUtils.equals(field.name, Field.FIELD_NUTRIENTS.name)) {
                    food.add(it.getValue(field).toString())
                    // A nutrients map without a "calories" key adds 0 instead of failing.
                    calories += it.getValue(field).getKeyValue("calories") ?: 0f
                }
            }
        }
        // When nothing was collected the callback is skipped entirely rather than given an empty
        // list. Items with zero calories are still reported.
        if (food.size > 0)
            callback.invoke(food, calories)
    }
}
