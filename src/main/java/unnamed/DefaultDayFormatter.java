package unnamed;

import com.galdedor.widget.calendarview.CalendarDay;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Month title as "MMMM yyyy" (e.g. "March 2026") and the day as its number.
 */
public class DefaultDayFormatter implements CalendarDayFormatter, DayFormatter {

    private final DateTimeFormatter titleFormat = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());

    @Override
    public CharSequence format(CalendarDay day) {
        return titleFormat.format(day.getDate());
    }

    @Override
    public String formatDay(CalendarDay day) {
        return String.valueOf(day.getDay());
    }
}
