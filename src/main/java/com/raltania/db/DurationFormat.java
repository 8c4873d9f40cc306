package com.raltania.db;

import java.util.Locale;

/**
 * Texts for durations stored in seconds (reports, schedules, the complete screen).
 */
public final class DurationFormat {

    private DurationFormat() {
    }

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Whole minutes. */
    public static String formatMinutes(int seconds) {
        return String.valueOf(seconds / 60);
    }
}
