/*
 * Runnable that fetches the diet report for one adapter position, falls back to the latest report,
 * then posts DoneStateUpdater with the result on the UI thread.
 */
package com.raltania.diet.adapter

import android.app.Activity
import com.raltania.db.TrainingReportManager
import com.raltania.db.DietRecord
import java.util.Calendar
import kotlin.jvm.internal.Ref

class CalendarStatusTask(val host: DietDetailAdapter, val position: Int, val listener: (Boolean) -> Unit) : Runnable {
    override fun run() {
        // The report sits in a mutable holder, so DoneStateUpdater receives the same reference
        // that this method fills in.
        val report = Ref.ObjectRef<DietRecord?>()
        report.element = TrainingReportManager.getDietReport(Calendar.getInstance(), position)
        if (report.element == null) {
            report.element = TrainingReportManager.getLatestDietReport(Calendar.getInstance())
            // The latest report is only used as a fallback while its day index is negative
            if (report.element != null && report.element!!.dayIndex >= 0) {
                report.element = null
            }
        }
        // Throws if the adapter's context is null or is not an Activity.
        val activity = host.context!! as Activity
        activity.runOnUiThread(DoneStateUpdater(this, report))
    }
}
