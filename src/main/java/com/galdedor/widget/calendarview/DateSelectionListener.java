package com.galdedor.widget.calendarview;

/**
 * Interface definition for a callback to be invoked when a date is selected or unselected.
 */
public interface DateSelectionListener {

    /**
     * Called when the selection state of a date changes.
     *
     * @param widget   the MaterialCalendarView whose date selection changed.
     * @param date     the CalendarDay that was selected or unselected.
     * @param selected true if the day is selected, false if unselected
     */
    void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
