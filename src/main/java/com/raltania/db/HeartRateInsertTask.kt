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
        val record = DietReport()
        record.setCreateYear(calendar.get(Calendar.YEAR))
        record.setCreateMonth(calendar.get(Calendar.MONTH))
        record.setCreateDate(calendar.get(Calendar.DATE))
        // The heart-rate fields reuse report columns: heart rate goes in courseId, minutes in
        // scheduleId, calories in trainingId and the note in trainingName.
        record.setCourseId(heartRate)
        record.setScheduleId(durationMinutes)
        record.setTrainingId(calories)
        record.setTrainingName(note)
        record.setLogDate(Date(calendar.timeInMillis))
        dao.insert(record)
        // The callback is posted to the main looper, so it runs on the UI thread after the insert.
        val handler = Handler(Looper.getMainLooper())
        handler.post(InsertCallbackTask(this, record))
    }
}
