/*
 * A timer task that, on each run on the timer's thread, sends a message with what set to 1 to the
 * activity's handler.
 */
package com.zenrevo.heartrate;

import android.os.Message;

import java.util.TimerTask;

public final class HeartRateTimerTask extends TimerTask {

    final HeartRateMonitorActivity1 activity;

    HeartRateTimerTask(HeartRateMonitorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message m = new Message();
        m.what = 1;
        HeartRateMonitorActivity1.getHandler(activity).sendMessage(m);
    }
}
