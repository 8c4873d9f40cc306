/*
 * Pager listener that logs an analytics event each time a page becomes selected; the two scroll
 * callbacks do nothing.
 */
package com.raltania.custom;

import android.support.v4.view.ViewPager;

import unnamed.AnalyticsEvents;

class PlanPageChangeListener implements ViewPager.OnPageChangeListener {
    final CustomPlanActivity1 activity;

    PlanPageChangeListener(CustomPlanActivity1 customPlanActivity) {
        this.activity = customPlanActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The activity's current plan must be non-null here, because its toString text is sent
        // along with the page position.
        AnalyticsEvents.openQuestionFragment(position, CustomPlanActivity1.getCurrentPlan(this.activity).toString());
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
