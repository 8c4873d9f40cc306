/*
 * Builds the calorie-range text for the diet page from the first stored user's height and weight,
 * and hands it to the callback. With no user, or with a weight or height of zero or less, the
 * callback gets the fragment's default calories text instead. Each run calls the callback exactly
 * once.
 */
package com.raltania.diet

import com.raltania.db.TrainingReportManager
import health.male.female.care.fitness.R

internal class CalorieRangeUpdater(
    private val fragment: DietPageFragment,
    private val callback: (String) -> Unit
) : Runnable {
    override fun run() {
        val userInfo = TrainingReportManager.instance.getFirstUserInfo()
        if (userInfo != null) {
            val weight = userInfo.weight
            val height = userInfo.height
            if (weight > 0 && height > 0) {
                // range[0] becomes the low end and range[1] the high end. Both are ints, compared
                // as floats against the float limits.
                val range = DietPageFragment.calcCalorieRange(fragment, height, weight)
                var minKcal = range[0]
                var maxKcal = range[1]

                // Clamp both ends of the range to the fragment's limits
                if (minKcal.toFloat() < DietPageFragment.getMinKcal(fragment)) {
                    minKcal = DietPageFragment.getMinKcal(fragment).toInt()
                } else if (minKcal.toFloat() > DietPageFragment.getMaxKcal(fragment)) {
                    minKcal = DietPageFragment.getMaxKcal(fragment).toInt()
                }

                if (maxKcal.toFloat() < DietPageFragment.getMinFat(fragment)) {
                    maxKcal = DietPageFragment.getMinFat(fragment).toInt()
                } else if (maxKcal.toFloat() > DietPageFragment.getMaxFat(fragment)) {
                    maxKcal = DietPageFragment.getMaxFat(fragment).toInt()
                }

                val format = fragment.getString(R.string.d4)
                // The format string gets min then max, so it must hold two integer placeholders in
                // that order.
                val value = String.format(format, minKcal, maxKcal)
                callback(value)
                return
            }
        }
        callback(DietPageFragment.getDefaultCaloriesText(fragment))
    }
}
