/*
 * Reacts when the questionnaire pager selects a page. It stores the new position on the activity
 * and logs an analytics event. It shows the previous button only after page zero and gives the
 * next button a separate label on the last page.
 */
package com.cytarel.questionnaire;

import android.support.v4.view.ViewPager;
import android.view.View;

import health.male.female.care.fitness.R;

import unnamed.AnalyticsEvents;

public final class PageChangeHandler implements ViewPager.OnPageChangeListener {

    final QuestionnaireActivity1 activity;

    PageChangeHandler(QuestionnaireActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The position is stored first because every button check below reads the current page
        // back from the activity.
        QuestionnaireActivity1.setCurrentPage(activity, position);

        AnalyticsEvents.openSurveyFragment(position);

        // 第一页之后才显示上一步按钮
        if (QuestionnaireActivity1.getCurrentPage(activity) > 0) {
            QuestionnaireActivity1.getPreviousButton(activity).setVisibility(View.VISIBLE);
        } else {
            QuestionnaireActivity1.getPreviousButton(activity).setVisibility(View.GONE);
        }

        // With five pages, only position 4 gets the kk label and every other page gets hx.
        if (QuestionnaireActivity1.getCurrentPage(activity) == QuestionnaireActivity1.getPageCount(activity) - 1) {
            QuestionnaireActivity1.getNextButton(activity).setText(activity.getString(R.string.kk));
        } else {
            QuestionnaireActivity1.getNextButton(activity).setText(activity.getString(R.string.hx));
        }

        QuestionnaireActivity1.updateNextButton(activity);
    }
}
