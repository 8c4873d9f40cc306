/*
 * Checks whether a millisecond time lies on the current day, using the calendar of the default
 * time zone.
 */
package com.calleto.android;

import java.util.Calendar;

public final class DateChecker {

    private DateChecker() {
    }

    /** Whether the time falls on the current local day. */
    public static boolean isToday(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        // Day-of-year alone would also match the same day number in another year, so the year is
        // compared too.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
