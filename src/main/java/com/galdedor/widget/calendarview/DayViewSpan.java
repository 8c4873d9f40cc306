package com.galdedor.widget.calendarview;

/**
 * One text span a decorator puts on a day label.
 */
class DayViewSpan {
    final Object span;

    DayViewSpan(Object span) {
        this.span = span;
    }
}
