/*
 * Lays out one week page of seven consecutive days from the given start date, with no event-based
 * decoration. Every day counts as in range, and the page has one row, or two when weekday labels
 * are shown.
 */
package com.galdedor.widget.calendarview;

import android.annotation.SuppressLint;

import java.util.Collection;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import com.zenrevo.history.CalendarEventProvider;

/**
 * Display one week
 */
@SuppressLint("ViewConstructor")
class WeekView extends CalendarPagerView {

    private CalendarEventProvider titleChanger;

    public WeekView(MaterialCalendarView calendarView, CalendarDay firstViewDay,
                    DayOfWeek firstDayOfWeek, boolean showWeekDays) {
        super(calendarView, firstViewDay, firstDayOfWeek, showWeekDays);
        titleChanger = calendarView.getEventProvider();
    }

    @Override
    protected void addDays(CalendarDay firstDay, Collection<DayView> days,
                           LocalDate calendar) {
        LocalDate date = calendar;
        for (int x = 0; x < 7; x++) {
            // Decoration is always off on week pages, so the event provider is not consulted here.
            addDayView(days, date, false);
            date = date.plusDays(1);
        }
    }

    @Override
    protected int getRowCount() {
        return showWeekDays ? 2 : 1;
    }

    @Override
    protected boolean isInRange(CalendarDay day) {
        // Any day is accepted, unlike month pages, which compare the year.
        return true;
    }
}
