/*
 * Mapper used as a view click action: it logs an analytics event and then finishes the owning plan
 * activity.
 */
package com.raltania.custom;

import android.view.View;

import kotlin.Unit;

import unnamed.AnalyticsEvents;
import unnamed.Mapper;

class CloseScreenHandler implements Mapper {
    final CustomPlanActivity1 activity;

    CloseScreenHandler(CustomPlanActivity1 customPlanActivity) {
        this.activity = customPlanActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to View, so any other type throws ClassCastException.
        return closeScreen((View) obj);
    }


    public Unit closeScreen(View view) {
        AnalyticsEvents.openReviseNoCard();
        this.activity.finish();
        return null;
    }
}
