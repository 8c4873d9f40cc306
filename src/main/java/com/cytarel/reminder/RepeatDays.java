package com.cytarel.reminder;

/**
 * Names of the repeat days, one per bit of a reminder's repeat mask, Monday first.
 */
public final class RepeatDays {

    public static final String[] DAY_NAMES = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    private RepeatDays() {
    }
}
