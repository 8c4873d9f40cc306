/*
 * Click handler that ignores the clicked view and calls the activity's exitTraining.
 */
package com.galdedor.training

import android.view.View

import unnamed.Mapper

internal class TrainingActivity1OnBackPressed2(private val activity: TrainingActivity1): Mapper<View, Unit> {

    override fun invoke(v: View) {

        activity.exitTraining()
    }
}
