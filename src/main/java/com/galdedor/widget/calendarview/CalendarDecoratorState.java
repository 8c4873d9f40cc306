/*
 * Collects what decorators apply to a day: optional top and bottom drawables, a list of spans, and
 * visibility and dirty flags. The setters mark the state dirty, reset clears everything for reuse,
 * and copyTo merges one state into another so the results of several decorators can be combined
 * into one target.
 */
package com.galdedor.widget.calendarview;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Simple class to set and retain decorator state
 */
public class CalendarDecoratorState {

    private Drawable topDrawable = null;
    private Drawable bottomDrawable = null;
    private final LinkedList<DayViewSpan> decorators = new LinkedList<>();
    private boolean visible = false;
    /**
     * Becomes true through the drawable setters or through copyTo; reset is the only place that
     * sets it back to false.
     */
    private boolean dirty = false;

    CalendarDecoratorState() {
    }

    public void setTopDrawable(Drawable drawable) {
        // Null is rejected, so a drawable can only be cleared through reset and a null never marks
        // the state dirty.
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        this.topDrawable = drawable;
        dirty = true;
    }

    public void setBottomDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        this.bottomDrawable = drawable;
        dirty = true;
    }

    void reset() {
        this.topDrawable = null;
        this.bottomDrawable = null;
        this.decorators.clear();
        dirty = false;
        visible = false;
    }

    void copyTo(CalendarDecoratorState state) {
        // Drawables are copied only when set, so an unset one here leaves the target's drawable as
        // it was instead of hitting the setter's null check.
        if (bottomDrawable != null) {
            state.setBottomDrawable(bottomDrawable);
        }

        if (topDrawable != null) {
            state.setTopDrawable(topDrawable);
        }

        // Spans are appended after the ones the target already holds, so spans from earlier merges
        // stay first.
        state.decorators.addAll(decorators);

        // OR keeps the target dirty if it already was, while visibility is simply overwritten with
        // this state's flag.
        state.dirty |= dirty;
        state.visible = visible;
    }

    boolean isDirty() {
        return dirty;
    }

    Drawable getBottomDrawable() {
        return bottomDrawable;
    }

    List<DayViewSpan> getDecorators() {
        // Callers get a read-only view; in this class spans are only added through copyTo.
        return Collections.unmodifiableList(decorators);
    }

    public boolean isVisible() {
        return visible;
    }
}
