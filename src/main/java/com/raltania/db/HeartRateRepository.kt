/*
 * Reads and writes HeartRate rows through the shared DB session. Day and month lookups match the
 * stored create year, zero-based month and day fields, not the log date. Single-row reads, updates
 * and deletes go by id. Update and delete look the row up first and do nothing when the id is
 * unknown. Saving is handed to the background executor, which runs a HeartRateInsertTask.
 */
package com.raltania.db

import java.util.Calendar
import unnamed.BackgroundExecutor
import unnamed.Mapper

object HeartRateRepository {

    fun getLatestHeartRate(): HeartRate? {
        val dao = DBCore.getInstance().daoSession
        val records = dao.queryBuilder(HeartRate::class.java).list()
        // There is no ordering clause, so this is the last row in the order the query returns:
        // three rows give records[2]. An empty table gives null.
        return if (records.isNullOrEmpty()) null else records[records.size - 1]
    }

    fun getHeartRatesForMonth(calendar: Calendar): List<HeartRate> {
        val dao = DBCore.getInstance().daoSession
        return dao.queryBuilder(HeartRate::class.java)
            .where(
                HeartRateDao.Properties.CreateYear.eq(calendar.get(Calendar.YEAR)),
                HeartRateDao.Properties.CreateMonth.eq(calendar.get(Calendar.MONTH))
            )
            .list()
    }

    fun getHeartRatesForDay(calendar: Calendar): List<HeartRate> {
        val dao = DBCore.getInstance().daoSession
        return dao.queryBuilder(HeartRate::class.java)
            .where(
                HeartRateDao.Properties.CreateYear.eq(calendar.get(Calendar.YEAR)),
                HeartRateDao.Properties.CreateMonth.eq(calendar.get(Calendar.MONTH)),
                HeartRateDao.Properties.CreateDate.eq(calendar.get(Calendar.DATE))
            )
            .list()
    }

    fun getHeartRate(id: Long): HeartRate? {
        val dao = DBCore.getInstance().daoSession
        // unique() gives null when no row has this id.
        return dao.queryBuilder(HeartRate::class.java)
            .where(HeartRateDao.Properties.Id.eq(id))
            .unique()
    }

    /**
     * The note lives in the NOTE column; an unknown id is ignored without error.
     */
    fun updateNote(id: Long, note: String) {
        val dao = DBCore.getInstance().daoSession
        val record = dao.queryBuilder(HeartRate::class.java)
            .where(HeartRateDao.Properties.Id.eq(id))
            .unique()
        if (record != null) {
            record.setNote(note)
            dao.update(record)
        }
    }

    fun deleteHeartRate(id: Long) {
        // Reuses getHeartRate, so an unknown id leaves the table unchanged.
        val record = getHeartRate(id)
        if (record != null) {
            val dao = DBCore.getInstance().daoSession
            dao.delete(record)
        }
    }

    fun saveHeartRateAsync(
        calendar: Calendar, heartRate: Int, duration: Int,
        growthValue: Int, note: String, callback: Mapper<in Long, Unit>
    ) {
        // growthValue is passed as the task's calories argument and ends up in AVG_BPM. The call
        // returns at once, and the callback later gets the id on the main thread.
        BackgroundExecutor.execute(HeartRateInsertTask(calendar, heartRate, duration, growthValue, note, callback))
    }
}
