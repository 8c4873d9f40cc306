package com.cytarel.reminder;

import java.util.Calendar;
import java.util.Comparator;

import unnamed.AlarmReminder;

/**
 * Raw comparator; anything other than AlarmReminder fails the cast with ClassCastException.
 */
class ReminderTimeComparator implements Comparator {

    final ReminderManager owner;

    ReminderTimeComparator(ReminderManager owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareAlarmTimes((AlarmReminder) o1, (AlarmReminder) o2);
    }

    /**
     * Orders by time of day only: both calendars take today's date and second 0. The second
     * calendar is cloned from the first, so both share the same date and milliseconds.
     */
    public int compareAlarmTimes(AlarmReminder alarm1, AlarmReminder alarm2) {
        Calendar time1 = Calendar.getInstance();
        time1.set(Calendar.HOUR_OF_DAY, alarm1.getHourOfDay());
        time1.set(Calendar.MINUTE, alarm1.getMinute());
        time1.set(Calendar.SECOND, 0);

        Calendar time2 = (Calendar) time1.clone();
        time2.set(Calendar.HOUR_OF_DAY, alarm2.getHourOfDay());
        time2.set(Calendar.MINUTE, alarm2.getMinute());
        time2.set(Calendar.SECOND, 0);

        return time1.compareTo(time2);
    }
}
