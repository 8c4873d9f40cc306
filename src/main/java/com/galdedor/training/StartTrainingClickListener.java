/*
 * Click handler that clears the detail activity's redirecting flag, finishes it, starts the chosen
 * training through the shared launcher, and then logs a start-card analytics event with source
 * value 2.
 */
package com.galdedor.training;

import android.content.Context;
import android.view.View;

import unnamed.AnalyticsEvents;
import unnamed.TrainingItem;

final class StartTrainingClickListener implements View.OnClickListener {
    final int position;
    final TrainingItem item;
    final TrainingDetailActivity1 activity;

    @Override
    public final void onClick(View view) {
        TrainingDetailActivity1.setRedirecting(activity, false);
        activity.finish();
        // finish() only schedules destruction, so the activity is still usable as a Context here.
        TrainingActivity1.launcher.startTraining((Context) activity, item);
        AnalyticsEvents.openTrainingStartCard(item, 2);
    }

    StartTrainingClickListener(TrainingDetailActivity1 activity, int position, TrainingItem item) {
        this.activity = activity;
        this.position = position;
        this.item = item;
    }
}
