/*
 * Shows the finger view only when it reports a ready finger and the focus flag is true, and hides
 * it otherwise. Nothing happens while the activity's timer is null.
 */
package com.zenrevo.heartrate;

import android.view.View;

public final class VisibilityController implements VisibilityCallback {

    final HeartRateMonitorActivity1 activity;

    VisibilityController(HeartRateMonitorActivity1 activity) {
        this.activity = activity;
    }

    @Override public void onVisibilityChanged(boolean hasFocus) {
        if (HeartRateMonitorActivity1.getTimer(activity) != null) {
            HeartRateMonitorActivity1.getFingerView(activity).setVisibility((HeartRateMonitorActivity1.getFingerView(activity)
                    .isFingerReady()
                    && hasFocus) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
