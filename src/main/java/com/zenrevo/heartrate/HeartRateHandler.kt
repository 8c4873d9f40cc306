/*
 * Calls the activity's onHeartTick for every message delivered on the given Looper, whatever the
 * message holds.
 */
package com.zenrevo.heartrate

import android.os.Handler
import android.os.Looper
import android.os.Message

public class HeartRateHandler internal constructor(
    private val activity: HeartRateMonitorActivity1,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.onHeartTick()
        super.handleMessage(msg)
    }
}
