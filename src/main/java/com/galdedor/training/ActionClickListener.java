/*
 * Click handler that logs an analytics event for the host activity's current item, then advances
 * that activity to its next item.
 */
package com.galdedor.training;

import android.view.View;

import unnamed.AnalyticsEvents;

final class ActionClickListener implements View.OnClickListener {
    final TrainingActivity1 host;

    @Override
    public final void onClick(View view) {
        AnalyticsEvents.openRestPrevNext(TrainingActivity1.currentItem(host));
        TrainingActivity1.moveNext(host);
    }

    ActionClickListener(TrainingActivity1 host) {
        this.host = host;
    }
}
