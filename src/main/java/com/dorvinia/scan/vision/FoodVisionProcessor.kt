/*
 * Runs VisionDetector on an image and reads its answer as a JSON string. A non-empty "foods" array
 * is parsed into NutritionRes and passed to onSuccess. Otherwise the "labels" array goes to
 * onError with ERROR_NO_FOOD. A detector failure goes to onError with ERROR_DETECTION. For each
 * result or failure, the listener is called exactly once.
 */
package com.dorvinia.scan.vision

import android.graphics.Bitmap
import com.dorvinia.scan.NutritionListCallback
import com.dorvinia.scan.ScanResultListener
import com.dorvinia.scan.entity.NutritionRes
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import unnamed.NutritionItem
import unnamed.VisionDetector
import unnamed.VisionImage

/**
 * Runs the food detector on a photo. Its answer holds the recognised foods and the possible
 * labels; foods go to onSuccess, else the labels go to onError as the "possible foods".
 */
class FoodVisionProcessor(private val listener: ScanResultListener) : VisionBitmapProcessor<String>() {

    override fun createDetectionTask(image: VisionImage): Task<String> {
        return VisionDetector.getInstance().processImage(image)
    }

    override fun onDetectionSuccess(bitmap: Bitmap, result: String) {
        val json = JsonParser().parse(result).asJsonObject
        val gson = Gson()
        // A missing "foods" key gives null. An empty array such as {"foods":[]} gives an empty
        // list, which also falls through to the labels.
        val foods: List<NutritionRes>? = json.get("foods")?.let { gson.fromJson(it, NutritionListCallback().type) }
        if (foods != null && foods.isNotEmpty()) {
            listener.onSuccess(foods)
            return
        }
        val labels: List<NutritionItem>? = json.get("labels")?.let {
            gson.fromJson(it, object : TypeToken<List<NutritionItem>>() {}.type)
        }
        // A missing or empty labels list is passed as null, so the listener sees null in both
        // cases.
        listener.onError(ERROR_NO_FOOD, "no food recognised", if (labels.isNullOrEmpty()) null else labels)
    }

    override fun onDetectionError(e: Exception) {
        // If the exception has no message, its toString is used, so the message is never null.
        listener.onError(ERROR_DETECTION, e.message ?: e.toString(), null)
    }

    companion object {
        /**
         * Sent when the detector answered but found no food.
         */
        const val ERROR_NO_FOOD = 1
        /**
         * Sent when the detection task itself failed.
         */
        const val ERROR_DETECTION = 2
    }
}
