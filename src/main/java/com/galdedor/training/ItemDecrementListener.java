/*
 * Click handler bound to one schedule item; each click asks the detail activity to adjust that
 * item by minus one.
 */
package com.galdedor.training;

import android.view.View;

import unnamed.CourseSchedule;

final class ItemDecrementListener implements View.OnClickListener {
    final CourseSchedule item;
    final TrainingDetailActivity1 activity;

    @Override
    public final void onClick(View view) {
        TrainingDetailActivity1.adjustItem(activity, item, -1);
    }

    ItemDecrementListener(TrainingDetailActivity1 activity, CourseSchedule item) {
        this.activity = activity;
        this.item = item;
    }
}
