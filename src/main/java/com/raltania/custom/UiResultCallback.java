/*
 * Mapper that takes a Boolean creation outcome and passes it through runOnUiThread to a
 * CreateResultRunnable, which reads this object's activity and success flag.
 */
package com.raltania.custom;

import kotlin.Unit;

import unnamed.Mapper;

class UiResultCallback implements Mapper {
    final CustomPlanActivity1 activity;
    /**
     * Set at construction; it decides whether the activity finishes after a successful create.
     */
    final boolean success;

    UiResultCallback(CustomPlanActivity1 customPlanActivity, boolean z) {
        this.activity = customPlanActivity;
        this.success = z;
    }

    @Override
    public Object invoke(Object obj) {
        return handleResult((Boolean) obj);
    }


    public Unit handleResult(Boolean bool) {
        this.activity.runOnUiThread(new CreateResultRunnable(this, bool));
        return null;
    }
}
