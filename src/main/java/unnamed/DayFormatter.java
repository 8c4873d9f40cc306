/*
 * Turns a CalendarDay into display text; DEFAULT holds a DefaultDayFormatter.
 */
package unnamed;

import com.galdedor.widget.calendarview.CalendarDay;

public interface DayFormatter {
    String formatDay(CalendarDay day);
    DayFormatter DEFAULT = new DefaultDayFormatter();
}
