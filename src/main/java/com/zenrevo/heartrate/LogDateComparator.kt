package com.zenrevo.heartrate

import com.raltania.db.DietReport
import java.util.Comparator

internal object LogDateComparator : Comparator<DietReport> {

    override fun compare(o1: DietReport, o2: DietReport): Int {
        return compareLogDates(o1, o2)
    }

    // Newest first
    fun compareLogDates(o1: DietReport, o2: DietReport): Int {
        // o2 is compared to o1 to reverse the natural order; equal timestamps compare as zero.
        return o2.logDate.time.compareTo(o1.logDate.time)
    }
}
