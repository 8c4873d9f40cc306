/*
 * Maps between pager positions and CalendarDay values and reports how many pages there are.
 */
package com.galdedor.widget.calendarview;

interface DatePagerSource {
    int getCount();

    int getIndexOf(CalendarDay day);

    CalendarDay getDayAt(int position);
}
