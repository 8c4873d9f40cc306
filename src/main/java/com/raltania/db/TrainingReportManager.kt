/*
 * Keeps running in-memory training totals, and reads and writes training reports, diet records and
 * per-day user body info through a shared database session. recordTraining adds to totalPoints,
 * trainingCount and totalDuration. It gets its points from calcPoints, which looks up the weight
 * in the earliest saved user info. reset zeroes those counters without touching stored rows. Date
 * queries match stored year, month and day-of-month fields copied from a Calendar, so months are
 * Calendar's zero-based values.
 */
package com.raltania.db

import java.util.Calendar
import java.util.Date
import unnamed.BackgroundExecutor
import unnamed.Mapper
import unnamed.TrainingItem

object TrainingReportManager {
    /** The object itself, under the name the Java and Kotlin callers use. */
    @JvmField
    val instance = this

    /**
     * Sum of points from recordTraining since the last reset. Each addition is a whole number from
     * calcPoints, even though the sum is a Float.
     */
    var totalPoints = 0f
        private set
    var trainingCount = 0
        private set
    var totalDuration = 0
        private set

    /**
     * Elapsed seconds are truncated to Int before being added. Each call also runs a user-info
     * query through calcPoints on the calling thread.
     */
    fun recordTraining(training: TrainingItem) {
        totalDuration += training.getElapsedSeconds().toInt()
        val points = calcPoints(training.getCalories())
        totalPoints += points
        trainingCount++
    }

    /**
     * Uses the weight from the user info with the earliest logDate, not the most recent one. With
     * no user info, the weight is null and points are calories times 6.
     */
    fun calcPoints(calories: Int): Int {
        return calcPointsFor(getFirstUserInfo()?.weight, calories)
    }

    // Weight above 50 adds a small surcharge; weight is capped at 200
    fun calcPointsFor(weight: Float?, calories: Int): Int {
        if (weight == null || weight < 50f) {
            return calories * 6
        } else {
            // Example: weight 120 and 100 calories give extra 70, so 600 + 4.2 = 604.2, which
            // rounds to 604. Weight 300 is capped to 200, giving extra 150 and 600 + 9 = 609.
            // Weight exactly 50 gives extra 0, the same result as the low-weight branch.
            val extra = (if (weight > 200f) 200f else weight) - 50f
            return Math.round(calories * 6 + extra * 0.06f)
        }
    }

    /**
     * When CoverageChecker reports support, its answer is returned as is. Otherwise the answer
     * comes from the stored finished reports.
     */
    fun isCovered(training: TrainingItem): Boolean {
        return if (CoverageChecker.isSupported()) {
            CoverageChecker.isCovered(training)
        } else {
            hasMatchingReport(training)
        }
    }

    fun hasMatchingReport(training: TrainingItem): Boolean {
        // Matches on training id, course id from configId and schedule id. Only reports with
        // finish set to true count, so one finished matching row is enough for true.
        val reports = DBCore.getInstance().daoSession
            .queryBuilder(Report::class.java)
            .where(
                ReportDao.Properties.trainingId.eq(training.getId()),
                ReportDao.Properties.courseId.eq(training.configId()),
                ReportDao.Properties.scheduleId.eq(training.scheduleId()),
                ReportDao.Properties.finish.eq(true)
            )
            .list()
        return reports.isNotEmpty()
    }

    /**
     * Adds up every report created on the calendar's year, month and day. A day with no reports
     * gives (0, 0, 0).
     */
    fun getDayTotals(calendar: Calendar): Triple<Int, Int, Int> {
        val dao = DBCore.getInstance().daoSession
        val records = dao.queryBuilder(Report::class.java)
            .where(
                ReportDao.Properties.createYear.eq(calendar.get(Calendar.YEAR)),
                ReportDao.Properties.createMonth.eq(calendar.get(Calendar.MONTH)),
                ReportDao.Properties.createDate.eq(calendar.get(Calendar.DATE))
            )
            .list()
        var cal = 0
        var dur = 0
        var ex = 0
        for (r in records) {
            cal += r.reportCalorie
            dur += r.reportDuration
            ex += r.reportExercise
        }
        // The Triple order is exercise, duration, calorie, the reverse of the sums above. For
        // example, reports with (calorie 100, duration 300, exercise 5) and (50, 200, 3) give (8,
        // 500, 150).
        return Triple(ex, dur, cal)
    }

    fun getAllTotals(): Triple<Int, Int, Int> {
        val dao = DBCore.getInstance().daoSession
        // Loads every report row with no filter, so the whole table is summed in memory. The
        // Triple order matches getDayTotals.
        val records = dao.queryBuilder(Report::class.java).list()
        var cal = 0
        var dur = 0
        var ex = 0
        for (r in records) {
            cal += r.reportCalorie
            dur += r.reportDuration
            ex += r.reportExercise
        }
        return Triple(ex, dur, cal)
    }

    fun loadTotalsAsync(callback: Mapper<in Triple<Int, Int, Int>, Unit>) {
        // Returns right away. The callback is invoked by TripleDispatchRunnable on the background
        // executor, not by this method.
        BackgroundExecutor.execute(TripleDispatchRunnable(callback))
    }

    fun getReportsForDay(calendar: Calendar): List<Report> {
        val dao = DBCore.getInstance().daoSession
        return dao.queryBuilder(Report::class.java)
            .where(
                ReportDao.Properties.createYear.eq(calendar.get(Calendar.YEAR)),
                ReportDao.Properties.createMonth.eq(calendar.get(Calendar.MONTH)),
                ReportDao.Properties.createDate.eq(calendar.get(Calendar.DATE))
            )
            .list()
    }

    /**
     * Unlike getDietReportsForMonth, this does not filter on a finish flag.
     */
    fun getReportsForMonth(calendar: Calendar): List<Report> {
        val dao = DBCore.getInstance().daoSession
        return dao.queryBuilder(Report::class.java)
            .where(
                ReportDao.Properties.createYear.eq(calendar.get(Calendar.YEAR)),
                ReportDao.Properties.createMonth.eq(calendar.get(Calendar.MONTH))
            )
            .list()
    }

    fun getFirstReport(courseId: Int): Report? {
        // Sorted by logDate ascending, so index 0 is the earliest report for the course. The
        // method returns null when the course has none.
        val reports = DBCore.getInstance().daoSession
            .queryBuilder(Report::class.java)
            .where(ReportDao.Properties.courseId.eq(courseId))
            .orderAsc(ReportDao.Properties.logDate)
            .list()
        if (reports == null || reports.size <= 0)
            return null
        return reports[0]
    }

    fun getDietReport(calendar: Calendar, type: Int): DietRecord? {
        val dao = DBCore.getInstance().daoSession
        // Only done records of the given type on that day count. The query sets no sort order, so
        // the last element is whatever the query returns last.
        val records = dao.queryBuilder(DietRecord::class.java)
            .where(
                DietReportDao.Properties.CreateYear.eq(calendar.get(Calendar.YEAR)),
                DietReportDao.Properties.CreateMonth.eq(calendar.get(Calendar.MONTH)),
                DietReportDao.Properties.CreateDate.eq(calendar.get(Calendar.DATE)),
                DietReportDao.Properties.Type.eq(type),
                DietReportDao.Properties.IsDone.eq(true)
            )
            .list()
        if (records == null || records.size <= 0)
            return null
        return records[records.size - 1]
    }

    fun getDietReportsForMonth(calendar: Calendar): List<DietRecord> {
        val dao = DBCore.getInstance().daoSession
        return dao.queryBuilder(DietRecord::class.java)
            .where(
                DietReportDao.Properties.CreateYear.eq(calendar.get(Calendar.YEAR)),
                DietReportDao.Properties.CreateMonth.eq(calendar.get(Calendar.MONTH)),
                DietReportDao.Properties.IsDone.eq(true)
            )
            .list()
    }

    fun getLatestDietReport(calendar: Calendar): DietRecord? {
        val dao = DBCore.getInstance().daoSession
        val records = dao.queryBuilder(DietRecord::class.java)
            .where(
                DietReportDao.Properties.CreateYear.eq(calendar.get(Calendar.YEAR)),
                DietReportDao.Properties.CreateMonth.eq(calendar.get(Calendar.MONTH)),
                DietReportDao.Properties.CreateDate.eq(calendar.get(Calendar.DATE)),
                DietReportDao.Properties.IsDone.eq(true)
            )
            .list()
        if (records == null || records.size <= 0)
            return null
        return records[records.size - 1]
    }

    /**
     * Always inserts a new done row, so several calls on one day leave several rows. The day
     * lookups above then return the last one listed.
     */
    fun saveDietReport(calendar: Calendar, kcal: Int, dayIndex: Int) {
        val dao = DBCore.getInstance().daoSession
        val record = DietRecord()
        record.setCreateYear(calendar.get(Calendar.YEAR))
        record.setCreateMonth(calendar.get(Calendar.MONTH))
        record.setCreateDate(calendar.get(Calendar.DATE))
        // Stores the calendar's full time alongside the split year, month and date fields used for
        // querying.
        record.setDate(calendar.time)
        record.setKcal(kcal)
        record.setDayIndex(dayIndex)
        record.setDone(true)
        dao.insert(record)
    }

    /**
     * Clears only the in-memory counters; stored reports and records stay.
     */
    fun reset() {
        totalPoints = 0f
        trainingCount = 0
        totalDuration = 0
    }

    // -- User info methods --

    fun isUserInfoEmpty(): Boolean {
        // True when no user info has ever been saved, in which case getFirstUserInfo returns null.
        val dao = DBCore.getInstance().daoSession
        val records = dao.queryBuilder(UserInfo::class.java).list()
        return records == null || records.size == 0
    }

    fun getFirstUserInfo(): UserInfo? {
        val dao = DBCore.getInstance().daoSession
        val records = dao.queryBuilder(UserInfo::class.java)
            .orderAsc(UserInfoDao.Properties.logDate)
            .list()
        if (records == null || records.size <= 0)
            return null
        return records[0]
    }

    fun getUserInfoForDay(calendar: Calendar): UserInfo? {
        val dao = DBCore.getInstance().daoSession
        val records = dao.queryBuilder(UserInfo::class.java)
            .where(
                UserInfoDao.Properties.createYear.eq(calendar.get(Calendar.YEAR)),
                UserInfoDao.Properties.createMonth.eq(calendar.get(Calendar.MONTH)),
                UserInfoDao.Properties.createDate.eq(calendar.get(Calendar.DATE))
            )
            .list()
        if (records == null || records.size <= 0)
            return null
        return records[records.size - 1]
    }

    fun saveUserInfo(calendar: Calendar, height: Float, weight: Float, bmi: Float) {
        val dao = DBCore.getInstance().daoSession
        // Looks for the single row for this calendar day. unique() expects at most one match,
        // which this method keeps by updating instead of inserting when a row exists.
        val record = dao.queryBuilder(UserInfo::class.java)
            .where(
                UserInfoDao.Properties.createYear.eq(calendar.get(Calendar.YEAR)),
                UserInfoDao.Properties.createMonth.eq(calendar.get(Calendar.MONTH)),
                UserInfoDao.Properties.createDate.eq(calendar.get(Calendar.DATE))
            )
            .unique()
        if (record == null) {
            val info = UserInfo()
            info.setCreateYear(calendar.get(Calendar.YEAR))
            info.setCreateMonth(calendar.get(Calendar.MONTH))
            info.setCreateDate(calendar.get(Calendar.DATE))
            // New rows get the current time as logDate. getFirstUserInfo orders by this value, not
            // by the calendar day passed in.
            info.setLogDate(Date())
            info.setHeight(height)
            info.setWeight(weight)
            info.setBmi(bmi)
            dao.insert(info)
        } else {
            // Updating also moves logDate to now. The row treated as earliest, and so the weight
            // used by calcPoints, can change after an update.
            record.setLogDate(Date())
            record.setHeight(height)
            record.setWeight(weight)
            record.setBmi(bmi)
            dao.update(record)
        }
    }

    fun saveTrainingAsync(training: TrainingItem) {
        // Queues a ReportSaveTask on the background executor and returns before anything is saved.
        BackgroundExecutor.execute(ReportSaveTask(training))
    }
}
