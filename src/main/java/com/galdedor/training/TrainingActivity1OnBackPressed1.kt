/*
 * Click handler that pauses the background music if there is any, then finishes the training
 * through the activity.
 */
package com.galdedor.training

import android.view.View

import unnamed.Mapper

internal class TrainingActivity1OnBackPressed1(private val activity: TrainingActivity1) : Mapper<View, Unit> {


    override fun invoke(v: View) {

        activity.musicPlayer?.let {
            it.pause()
        }

        activity.finishTraining()
    }


}
