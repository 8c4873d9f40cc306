/*
 * Handles the "no" choice of a dialog: it only logs "no" to one of two analytics events chosen by
 * the captured flag, and a null view throws.
 */
package com.zenrevo.heartrate

import android.view.View
import kotlin.jvm.internal.Lambda
import unnamed.AnalyticsEvents
import unnamed.Mapper

internal class HeartRateResultActivity1ShowDeleteDialog2(private val `$isDeleteDialog`: Boolean) :
    Lambda<Unit>(1), Mapper<View?, Unit> {
    override fun invoke(p1: View?) {
        onChoice(p1!!)
    }

    fun onChoice(it: View) {
        if (`$isDeleteDialog`) {
            AnalyticsEvents.openHrDeCard("no")
        } else {
            AnalyticsEvents.openHrRBack("no")
        }
    }
}
