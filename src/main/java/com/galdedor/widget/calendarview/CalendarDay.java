package com.galdedor.widget.calendarview;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar; the month runs from 1 (January) to 12.
 */
public final class CalendarDay implements Parcelable {

    public static final Parcelable.Creator<CalendarDay> CREATOR = new CalendarDayCreator();

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public CalendarDay(Parcel in) {
        this(LocalDate.of(in.readInt(), in.readInt(), in.readInt()));
    }

    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public LocalDate getDate() {
        return date;
    }

    public boolean isAfter(CalendarDay other) {
        return date.isAfter(other.date);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getYear());
        dest.writeInt(getMonth());
        dest.writeInt(getDay());
    }
}
