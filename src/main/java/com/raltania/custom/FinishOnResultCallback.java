/*
 * Result callback that finishes the plan activity when the reported outcome is true; a false
 * outcome and the string are ignored.
 */
package com.raltania.custom;

import unnamed.ResultCallback;

class FinishOnResultCallback extends ResultCallback {
    final CustomPlanActivity1 activity;

    FinishOnResultCallback(CustomPlanActivity1 customPlanActivity) {
        this.activity = customPlanActivity;
    }

    @Override
    public void onResult(boolean z, String str) {
        if (z) {
            this.activity.finish();
        }
    }
}
