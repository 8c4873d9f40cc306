/*
 * Rebuilds CalendarDay objects from a Parcel and allocates typed CalendarDay arrays, with the two
 * Parcelable.Creator callbacks delegating to the public fromParcel and createArray methods.
 */
package com.galdedor.widget.calendarview;

import android.os.Parcel;
import android.os.Parcelable;

final class CalendarDayCreator implements Parcelable.Creator<CalendarDay> {
    @Override
    public CalendarDay createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public CalendarDay[] newArray(int size) {
        return createArray(size);
    }

    public CalendarDay fromParcel(Parcel source) {
        return new CalendarDay(source);
    }

    public CalendarDay[] createArray(int size) {
        return new CalendarDay[size];
    }
}
