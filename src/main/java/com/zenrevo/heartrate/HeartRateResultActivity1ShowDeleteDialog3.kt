/*
 * Handles the "yes" choice: deletes the current record by id, logs "yes" to the analytics event
 * picked by the flag, then finishes the activity.
 */
package com.zenrevo.heartrate

import android.view.View
import com.raltania.db.HeartRateRepository
import kotlin.jvm.internal.Lambda
import unnamed.AnalyticsEvents
import unnamed.Mapper

internal class HeartRateResultActivity1ShowDeleteDialog3(
    private val `$activity`: HeartRateResultActivity1,
    private val `$isDeleteDialog`: Boolean
) : Lambda<Unit>(1), Mapper<View?, Unit> {

    override fun invoke(p1: View?) {
        onChoice(p1!!)
    }

    fun onChoice(it: View) {
        // A missing record or id throws NullPointerException before anything is deleted or logged.
        HeartRateRepository.deleteHeartRate(`$activity`.currentRecord?.id ?: throw NullPointerException())
        if (`$isDeleteDialog`) {
            AnalyticsEvents.openHrDeCard("yes")
        } else {
            AnalyticsEvents.openHrRBack("yes")
        }
        `$activity`.finish()
    }
}
