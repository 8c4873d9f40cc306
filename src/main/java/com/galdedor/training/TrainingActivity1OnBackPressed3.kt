/*
 * Click handler that ignores the clicked view and asks the activity to show its quit dialog.
 */
package com.galdedor.training

import android.view.View

import unnamed.Mapper

internal class TrainingActivity1OnBackPressed3(private val activity:TrainingActivity1): Mapper<View, Unit> {

    override fun invoke(v: View) {

        activity.showQuitDialog()

    }
}
