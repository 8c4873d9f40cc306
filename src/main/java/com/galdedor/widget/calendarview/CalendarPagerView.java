package com.galdedor.widget.calendarview;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrevo.history.CalendarEventProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;

/**
 * A grid of seven columns: an optional row of weekday names, then the day cells the subclass adds
 * from the first day of the week on or before the first view day.
 */
@SuppressLint("ViewConstructor")
abstract class CalendarPagerView extends ViewGroup {

    protected CalendarEventProvider eventProvider;
    protected boolean showWeekDays;

    private final CalendarDay firstViewDay;
    private final ArrayList<DayView> dayViews = new ArrayList<>();

    CalendarPagerView(MaterialCalendarView calendarView, CalendarDay firstViewDay,
                      DayOfWeek firstDayOfWeek, boolean showWeekDays) {
        super(calendarView.getContext());
        this.firstViewDay = firstViewDay;
        this.showWeekDays = showWeekDays;
        LocalDate start = firstViewDay.getDate().with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        if (showWeekDays) {
            DayOfWeek dayOfWeek = firstDayOfWeek;
            for (int i = 0; i < 7; i++) {
                TextView label = new TextView(getContext());
                label.setGravity(Gravity.CENTER);
                label.setText(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                addView(label);
                dayOfWeek = dayOfWeek.plus(1);
            }
        }
        eventProvider = calendarView.getEventProvider();
        addDays(firstViewDay, dayViews, start);
    }

    protected void addDayView(Collection<DayView> days, LocalDate date, boolean decorate) {
        CalendarDay day = CalendarDay.from(date);
        DayView dayView = new DayView(getContext(), day);
        dayView.setDecorated(decorate);
        dayView.setInMonth(day.getMonth() == firstViewDay.getMonth() && isInRange(day));
        days.add(dayView);
        addView(dayView);
    }

    protected CalendarDay getFirstViewDay() {
        return firstViewDay;
    }

    protected abstract void addDays(CalendarDay firstDay, Collection<DayView> days, LocalDate calendar);

    protected abstract boolean isInRange(CalendarDay day);

    protected abstract int getRowCount();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(width, cell * getRowCount());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / 7;
        boolean rtl = LayoutDirectionUtils.isRtl();
        for (int i = 0; i < getChildCount(); i++) {
            int column = rtl ? 6 - i % 7 : i % 7;
            int row = i / 7;
            getChildAt(i).layout(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell);
        }
    }
}
