package unnamed;

import com.galdedor.widget.calendarview.CalendarDay;

/**
 * Allows text to be formatted for a {@link CalendarDay} within Calendar views
 */
public interface CalendarDayFormatter {
  /**
   * A default static instance to use
   */
  CalendarDayFormatter DEFAULT = new DefaultDayFormatter();

  /**
   * Convert the {@link CalendarDay} into text displayable on the screen
   *
   * @param day the day to format
   * @return displayable text
   */
  CharSequence format(CalendarDay day);
}
