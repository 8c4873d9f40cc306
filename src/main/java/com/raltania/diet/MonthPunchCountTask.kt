/*
 * Counts the days in a month whose latest diet report is marked done, walking a Calendar backward
 * from the month's last day. It queries the report manager once per day and switches to the UI
 * thread only to update views.
 */
package com.raltania.diet

import android.view.View
import com.raltania.db.TrainingReportManager
import com.galdedor.widget.calendarview.CalendarDay
import health.male.female.care.fitness.R
import java.util.Calendar

internal class MonthPunchCountTask(
    val activity: DietCalenderActivity1,
    private val day: CalendarDay?
) : Runnable {
    override fun run() {
        var calendar = Calendar.getInstance()
        // A null day counts the current month; otherwise day.month is treated as 1-based, hence
        // the minus one.
        if (day !== null) {
            // Setting day 1 first keeps a current day like 31 from rolling into the next month
            // when the target month is shorter.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, day.year)
            calendar.set(Calendar.MONTH, day.month - 1)
        }
        var count: Int
        // Starts at the month's real last day, e.g. 29 for February 2024.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        count = 0
        val originalMonth = calendar[Calendar.MONTH]
        // Walk back from the last day of the month and count the finished days
        while (calendar[Calendar.MONTH] == originalMonth) {
            var item = TrainingReportManager.instance.getLatestDietReport(calendar)
            if (item != null && item.done) {
                count++
            }
            // Stepping back past day 1 changes the month, which ends the loop.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        activity.runOnUiThread {
            // A zero count hides the container.
            if (count != 0) {
                val text = activity.resources.getString(R.string.dj)
                val value = String.format(text, count)
                DietCalenderActivity1.getPunchCountText(activity).text = value
                DietCalenderActivity1.getPunchCountContainer(activity).visibility = View.VISIBLE
            } else {
                DietCalenderActivity1.getPunchCountText(activity)
                    .text = activity.resources.getString(R.string.dk)
                DietCalenderActivity1.getPunchCountContainer(activity).visibility = View.GONE
            }
        }
    }
}
