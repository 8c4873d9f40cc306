/*
 * Keeps the calendar's current month in step with the pager. When a page is selected it hands the
 * month being left to the title animator, stores the month of the new page, notifies month
 * listeners and refreshes the UI.
 */
package com.galdedor.widget.calendarview;

import android.support.v4.view.ViewPager;

class CalendarPageChangeListener
        implements ViewPager.OnPageChangeListener {
    final MaterialCalendarView calendarView;

    CalendarPageChangeListener(MaterialCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onPageSelected(int index) {
        // Runs before the current month is replaced, so the animator's reference day is still the
        // month being left.
        MaterialCalendarView.getTitleAnimator(calendarView)
                .setCurrentDay(MaterialCalendarView.getCurrentMonth(calendarView));
        MaterialCalendarView.setCurrentMonth(calendarView, calendarView.adapter.getItem(index));
        calendarView.dispatchOnMonthChanged(MaterialCalendarView.getCurrentMonth(calendarView));
        calendarView.updateUi();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int st) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
