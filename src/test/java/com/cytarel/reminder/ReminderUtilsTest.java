package com.cytarel.reminder;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

import unnamed.Recurrence;

/** The branches of computeNextAlarmDelay; now is Wednesday 2026-12-16 10:00 (bits: Monday = 1). */
public class ReminderUtilsTest {

    private static final long HOUR = 3600_000L;
    private static final int MONDAY = 1, WEDNESDAY = 4, FRIDAY = 16;

    private static Calendar at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2026, Calendar.DECEMBER, day, hour, 0, 0);
        return c;
    }

    private static long delay(int bits, int day, int hour) {
        return ReminderUtils.computeNextAlarmDelay(new Recurrence(bits), at(16, 10), at(day, hour));
    }

    @Test
    public void oneOffFiresAtItsTimeOrNever() {
        assertEquals(2 * HOUR, delay(0, 16, 12));
        assertEquals(-1, delay(0, 16, 9));
    }

    @Test
    public void repeatDayTodayFiresTodayWhenTheTimeIsAhead() {
        // A time stored on an earlier date moves to today.
        assertEquals(2 * HOUR, delay(WEDNESDAY | FRIDAY, 1, 12));
    }

    @Test
    public void passedTimeWaitsForTheNextRepeatDay() {
        // 09:00 has passed today: Friday 09:00 is 2 days less one hour away.
        assertEquals(47 * HOUR, delay(WEDNESDAY | FRIDAY, 16, 9));
        // Daily: tomorrow 09:00.
        assertEquals(23 * HOUR, delay(127, 16, 9));
    }

    @Test
    public void todayNotARepeatDayGoesToTheNextOne() {
        // Monday only: from Wednesday 10:00 to Monday 12:00 is 5 days and 2 hours.
        assertEquals(5 * 24 * HOUR + 2 * HOUR, delay(MONDAY, 16, 12));
        assertEquals(5 * 24 * HOUR - HOUR, delay(MONDAY, 16, 9));
    }
}
