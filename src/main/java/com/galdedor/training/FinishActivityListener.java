/*
 * Click handler that finishes the detail activity it was built with, whichever view was clicked.
 */
package com.galdedor.training;

import android.view.View;

final class FinishActivityListener implements View.OnClickListener {

    final TrainingDetailActivity1 activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    FinishActivityListener(TrainingDetailActivity1 activity) {
        this.activity = activity;
    }
}
