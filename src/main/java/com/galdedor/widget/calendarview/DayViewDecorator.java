package com.galdedor.widget.calendarview;

/**
 * Decorates the days it chooses.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(CalendarDecoratorState state);
}
