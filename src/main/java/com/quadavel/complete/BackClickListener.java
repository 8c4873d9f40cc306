/*
 * Click listener that sends any click to the owning CompleteActivity1's onBackPressed, running the
 * same back handling as the system back key.
 */
package com.quadavel.complete;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final CompleteActivity1 activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    BackClickListener(CompleteActivity1 activity) {
        this.activity = activity;
    }
}
