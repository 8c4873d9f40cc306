package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Day and week boundaries in the default time zone.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Midnight at the start of the day of date.
     */
    public static Date toStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Midnight at the start of the week of date, the week starting on the locale's first day.
     */
    public static Date getWeekStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toStartOfDay(date));
        calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7));
        return calendar.getTime();
    }
}
