/*
 * Mapper used as a confirm action: it logs the key and value, stores the value on the plan
 * activity, and then asks the activity to create the plan.
 */
package com.raltania.custom;

import android.view.View;

import kotlin.Unit;

import unnamed.AnalyticsEvents;
import unnamed.Mapper;

class SubmitPlanHandler implements Mapper {
    final CustomPlanActivity1 activity;
    final String key;
    final String value;

    /**
     * key is used only for the analytics event; value is both logged and written to the activity.
     */
    SubmitPlanHandler(CustomPlanActivity1 customPlanActivity, String str, String str2) {
        this.activity = customPlanActivity;
        this.key = str;
        this.value = str2;
    }

    @Override
    public Object invoke(Object obj) {
        return onSubmit((View) obj);
    }


    public Unit onSubmit(View view) {
        AnalyticsEvents.openReviseYesCard(this.key, this.value);
        CustomPlanActivity1.setPlanValue(this.activity, this.value);
        CustomPlanActivity1.createPlan(this.activity, true);
        return null;
    }
}
