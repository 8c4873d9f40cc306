/*
 * Handles the calendar's previous and next buttons by moving the pager one page back or forward
 * with a smooth scroll; clicks from any other view are ignored.
 */
package com.galdedor.widget.calendarview;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final MaterialCalendarView calendarView;

    NavigationClickListener(MaterialCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the calendar's own views, so one listener
        // instance can serve both.
        if (v == MaterialCalendarView.getNextButton(calendarView)) {
            MaterialCalendarView.getPager(calendarView).setCurrentItem(
                    MaterialCalendarView.getPager(calendarView).getCurrentItem() + 1, true);
        } else if (v == MaterialCalendarView.getPreviousButton(calendarView)) {
            MaterialCalendarView.getPager(calendarView).setCurrentItem(
                    MaterialCalendarView.getPager(calendarView).getCurrentItem() - 1, true);
        }
    }
}
