/*
 * Stores one finished Report for a training on whatever thread runs it. The row is stamped with
 * the current day in year, zero-based month and day fields. Calories are converted to points
 * before saving. The finish flag is set, so hasMatchingReport can find the row afterwards.
 */
package com.raltania.db

import com.calleto.android.DebugLog
import java.util.Calendar
import unnamed.TrainingItem

class ReportSaveTask(val training: TrainingItem) : Runnable {
    override fun run() {
        val report = Report()
        val now = Calendar.getInstance()
        report.setCreateYear(now.get(Calendar.YEAR))
        report.setCreateMonth(now.get(Calendar.MONTH))
        report.setCreateDate(now.get(Calendar.DATE))
        report.setLogDate(now.time)
        // Course and schedule ids are saved here because hasMatchingReport and getFirstReport
        // filter on them.
        report.setCourseId(training.configId())
        report.setScheduleId(training.scheduleId())
        report.setTrainingId(training.getId())
        report.setTrainingName(training.getName())
        report.setReportDuration(training.getElapsedSeconds().toInt())
        report.setReportExercise(training.calorieIndex)
        val mapped = TrainingReportManager.calcPoints(training.getCalories())
        DebugLog.log("ReportDBDataMgr", "src:${training.getCalories()} cover:$mapped")
        // The calorie column holds points, not raw calories: 100 calories with no stored weight
        // saves 600.
        report.setReportCalorie(mapped)
        report.setFinish(true)
        report.setOther("")
        DBCore.getInstance().daoSession.insert(report)
    }
}
