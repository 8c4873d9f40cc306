/*
 * A calendar contract: whether a date with given events is decorated, and which events belong to a
 * day.
 */
package com.zenrevo.history;

import com.galdedor.widget.calendarview.CalendarDay;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface CalendarEventProvider {
  boolean shouldDecorate(LocalDate date, List<? extends Object> events);

  List<Object> getEventsForDay(CalendarDay day);
}
