/*
 * Pairs a DayViewDecorator with a CalendarDecoratorState in two public final fields that are set
 * once by the constructor.
 */
package com.galdedor.widget.calendarview;

class CalendarDecoratorPair {
    public final DayViewDecorator first;
    public final CalendarDecoratorState second;

    CalendarDecoratorPair(DayViewDecorator f, CalendarDecoratorState s) {
        first = f;
        second = s;
    }
}
