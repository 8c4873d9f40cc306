/*
 * Builds one HeartRate row from the calendar's day and the given values, then inserts it on
 * whatever thread runs the task. It then posts an InsertCallbackTask to the main looper, so the
 * callback receives the new row's id on the main thread.
 */
package com.raltania.db

import android.os.Handler
import android.os.Looper
import java.util.Calendar
import java.util.Date
import unnamed.Mapper

class HeartRateInsertTask(
    val calendar: Calendar,
    val heartRate: Int,
    val durationMinutes: Int,
    val calories: Int,
    val note: String,
    val callback: Mapper<in Long, Unit>
) : Runnable {
    override fun run() {
        val db = DBCore.getInstance()
        val dao = db.daoSession
        val record = HeartRate()
        record.setCreateYear(calendar.get(Calendar.YEAR))
        // Calendar.MONTH is zero-based: January is stored as 0, and the repository queries pass
        // the same zero-based value.
        record.setCreateMonth(calendar.get(Calendar.MONTH))
        record.setCreateDate(calendar.get(Calendar.DATE))
        // The heart-rate fields reuse the bpm columns: heart rate goes in MIN_BPM, minutes in
        // MAX_BPM and calories in AVG_BPM.
        record.setMinBpm(heartRate)
        record.setMaxBpm(durationMinutes)
        record.setAvgBpm(calories)
        record.setNote(note)
        record.setLogDate(Date(calendar.timeInMillis))
        dao.insert(record)
        val handler = Handler(Looper.getMainLooper())
        // The callback is posted only after insert returns, and it reads the id from this same
        // record object.
        handler.post(InsertCallbackTask(this, record))
    }
}
