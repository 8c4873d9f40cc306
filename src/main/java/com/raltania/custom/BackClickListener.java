/*
 * Click listener that sends any tap on its view to the owning plan activity's back-press handling.
 */
package com.raltania.custom;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CustomPlanActivity1 activity;

    BackClickListener(CustomPlanActivity1 customPlanActivity) {
        this.activity = customPlanActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
