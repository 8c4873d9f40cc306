/*
 * Given a saved record id, stops monitoring, opens the result screen for that id with false as its
 * third argument, then stops the scanner.
 */
package com.zenrevo.heartrate

import kotlin.jvm.internal.Lambda
import unnamed.Mapper

internal class HeartRateMonitorActivity1SaveAndGoResultActivity1(private val `$activity`: HeartRateMonitorActivity1) :
    Lambda<Unit>(1), Mapper<Long?, Unit> {
    override fun invoke(p1: Long?) {
        saveAndGo(p1!!.toLong())
    }

    fun saveAndGo(entityId: Long) {
        `$activity`.stopMonitoring()
        HeartRateResultActivity1.start(`$activity`, entityId, false)
        `$activity`.scanner.stopScan()
    }
}
