/*
 * A shared comparator that orders history items by their dates' epoch milliseconds, earliest
 * first, with equal dates returning 0. The raw compare casts both arguments, so any other type
 * throws ClassCastException.
 */
package com.zenrevo.history;

import java.util.Comparator;

final class CalendarDateComparator<T> implements Comparator {
  public static final CalendarDateComparator INSTANCE;

  @Override
  public int compare(Object first, Object second) {
    return this.compareDates((CalenderHistoryActivity1.HistoryItem) first, (CalenderHistoryActivity1.HistoryItem) second);
  }

  public final int compareDates(CalenderHistoryActivity1.HistoryItem first, CalenderHistoryActivity1.HistoryItem second) {
    return Long.compare(first.getDate().getTime(), second.getDate().getTime());
  }

  static {
    CalendarDateComparator instance = new CalendarDateComparator();
    INSTANCE = instance;
  }
}
