/*
 * Decides whether a training already counts as covered, but only while the environment is enabled
 * and the SDK version is below 28. A training counts when its schedule id is below the cached
 * value for its config id; otherwise it counts when a matching finished report exists. cacheCover
 * fills that cache per course id.
 */
package com.raltania.db

import android.util.SparseIntArray
import unnamed.AppDataManager
import unnamed.TrainingItem

object CoverageChecker {
    private val coverByType = SparseIntArray()

    fun isSupported(): Boolean {
        val env = AppDataManager.getInstance()
        if (!env.isEnabled()) return false
        return AppDataManager.getInstance().getSdkVersion() < 28
    }

    fun isCovered(training: TrainingItem): Boolean {
        if (!isSupported()) return false
        if (training.scheduleId() < getCachedCover(training.configId())) return true
        return TrainingReportManager.hasMatchingReport(training)
    }

    fun cacheCover(courseId: Int) {
        if (!isSupported()) return
        val r = TrainingReportManager.getFirstReport(courseId)
        if (r != null) {
            coverByType.put(courseId, r.getScheduleId())
        }
    }

    /**
     * SparseIntArray.get returns 0 for an id that was never cached, so with no cached value only a
     * negative schedule id passes the shortcut.
     */
    private fun getCachedCover(courseId: Int): Int = coverByType.get(courseId)
}
