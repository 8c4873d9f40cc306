/*
 * Sorts HeartRate records by logDate in milliseconds; swapping the arguments to compareTo reverses
 * natural order, and equal times compare as 0.
 */
package com.zenrevo.heartrate

import com.raltania.db.HeartRate
import java.util.Comparator

internal object LogDateComparator : Comparator<HeartRate> {

    override fun compare(o1: HeartRate, o2: HeartRate): Int {
        return compareLogDates(o1, o2)
    }

    // Newest first
    fun compareLogDates(o1: HeartRate, o2: HeartRate): Int {
        return o2.logDate.time.compareTo(o1.logDate.time)
    }
}
