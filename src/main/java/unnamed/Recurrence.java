package unnamed;

import com.cytarel.reminder.RepeatDays;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The week days a reminder repeats on: bit i is RepeatDays.DAY_NAMES[i], Monday first; 127 is
 * every day and 0 a one-off.
 */
public class Recurrence {

    private int repeatDays;

    public Recurrence(int repeatDays) {
        this.repeatDays = repeatDays;
    }

    public int getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(int repeatDays) {
        this.repeatDays = repeatDays;
    }

    public boolean isRepeating() {
        return repeatDays != 0;
    }

    public boolean includesDay(Calendar day) {
        return (repeatDays & (1 << dayIndex(day))) != 0;
    }

    /**
     * Days from the given day to the next repeat day, 0 when the day itself repeats.
     */
    public int daysUntilNextRepeat(Calendar from) {
        int today = dayIndex(from);
        for (int days = 0; days < 7; days++) {
            if ((repeatDays & (1 << ((today + days) % 7))) != 0) {
                return days;
            }
        }
        return 0;
    }

    /**
     * The repeat days joined by the separator: the locale's short names, or the fixed
     * DAY_NAMES when not localized.
     */
    public String format(boolean localized, String separator) {
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if ((repeatDays & (1 << i)) != 0) {
                if (text.length() > 0) {
                    text.append(separator);
                }
                // DAY_OF_WEEK counts Sunday as 1, so Monday (bit 0) is 2.
                text.append(localized ? weekdays[(i + 1) % 7 + 1] : RepeatDays.DAY_NAMES[i]);
            }
        }
        return text.toString();
    }

    /** Monday is 0 and Sunday 6. */
    private static int dayIndex(Calendar day) {
        return (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
