package com.galdedor.training;

import android.view.View;

import unnamed.AnalyticsEvents;

/**
 * Logs the current item before advancing, so the event records the item the user left.
 */
final class ActionClickListener implements View.OnClickListener {
    final TrainingPage host;

    @Override
    public final void onClick(View view) {
        AnalyticsEvents.openRestPrevNext(TrainingPage.currentItem(host));
        TrainingPage.moveNext(host);
    }

    ActionClickListener(TrainingPage host) {
        this.host = host;
    }
}
