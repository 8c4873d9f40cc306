/*
 * Runnable that records one meal entry in Google Fit history. It builds a raw nutrition data
 * source for this app's package, fills a single data point with the food name, meal type and
 * calories at startTime, and submits it through the history client using the shared GoogleFitUtils
 * account.
 */
package com.galdedor.utils

import android.app.Activity
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import java.util.concurrent.TimeUnit

internal class InsertNutritionTask(private val activity: Activity, private val startTime: Long, private val foodItem: String, private val mealType: Int, private val calories: Float) : Runnable {
    override fun run() {
        val dataSource = DataSource.Builder()
                .setAppPackageName(activity)
                .setDataType(DataType.TYPE_NUTRITION)
                .setStreamName("GoogleFitUtils - nutrition")
                .setType(DataSource.TYPE_RAW)
                .build()

        val dataSet = DataSet.create(dataSource)

        val nutritionDataPoint = DataPoint.create(dataSource)
        // The timestamp is read as milliseconds, the same unit as the start time passed in.
        nutritionDataPoint.setTimestamp(startTime, TimeUnit.MILLISECONDS)


        nutritionDataPoint.getValue(Field.FIELD_FOOD_ITEM).setString(foodItem)
        nutritionDataPoint.getValue(Field.FIELD_MEAL_TYPE).setInt(mealType)
        nutritionDataPoint.getValue(Field.FIELD_NUTRIENTS).setKeyValue(Field.NUTRIENT_CALORIES, calories)

        dataSet.add(nutritionDataPoint)

        // GoogleFitUtils.account must be set before run() is called; a null account throws here.
        val account = GoogleFitUtils.account!!
        Fitness.getHistoryClient(activity, account)
                .insertData(dataSet)
    }
}
