/*
 * Lays out one calendar page of 42 days, six rows of seven starting from the given date, and asks
 * the event provider whether each day should be decorated. The provider is taken from the calendar
 * view in the constructor, and the row count adds one row when weekday labels are shown.
 */
package com.galdedor.widget.calendarview;

import android.annotation.SuppressLint;

import java.util.Collection;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/**
 * Display one month
 */
@SuppressLint("ViewConstructor")
class MonthView extends CalendarPagerView {

    public MonthView(MaterialCalendarView calendarView, CalendarDay firstViewDay,
                     DayOfWeek firstDayOfWeek, boolean showOtherDates) {
        super(calendarView, firstViewDay, firstDayOfWeek, showOtherDates);
        eventProvider = calendarView.getEventProvider();
    }

    @Override
    protected void addDays(CalendarDay firstDay, Collection<DayView> days,
                           LocalDate calendar) {
        // Events are fetched once for the page's first day and reused for the decoration check of
        // every cell.
        List<Object> events = eventProvider.getEventsForDay(firstDay);
        LocalDate date = calendar;
        for (int y = 0; y < 6; y++) {
            for (int x = 0; x < 7; x++) {
                addDayView(days, date, eventProvider.shouldDecorate(date, events));
                date = date.plusDays(1);
            }
        }
    }

    public CalendarDay getMonth() {
        return getFirstViewDay();
    }

    @Override
    protected boolean isInRange(CalendarDay day) {
        // Only the year is compared with the page's first day.
        return day.getYear() == getFirstViewDay().getYear();
    }

    @Override
    protected int getRowCount() {
        // Six week rows, plus one for the weekday header.
        return showWeekDays ? 7 : 6;
    }
}
