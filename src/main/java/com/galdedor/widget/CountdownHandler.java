/*
 * Runs each tick of a CountdownTimer on its handler. Under the timer's lock it reads the timer's
 * state through the static accessors and shows the whole seconds left. It reposts message 1 until
 * the end time passes, then calls the listener's onFinish.
 */
package com.galdedor.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class CountdownHandler extends Handler {
    final CountdownTimer timer;

    CountdownHandler(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        // This is the same monitor that the synchronized start and cancel use, so a tick cannot
        // interleave with them.
        synchronized (timer) {
            if (CountdownTimer.isCancelled(timer)) {
                return;
            }
            final long millisLeft = CountdownTimer.getEndTime(timer) - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                CountdownTimer.getListener(timer).onFinish();
            } else {
                // Adding 1000 before dividing rounds a part-second up: 1500 ms shows 2, and 1 ms
                // shows 1.
                String leftSecond = String.valueOf((millisLeft + 1000) / 1000);
                CountdownTimer.getTextView(timer).setText(leftSecond);
                long lastTickStart = SystemClock.elapsedRealtime();
                long delay = lastTickStart + CountdownTimer.getCountDownInterval(timer) - SystemClock.elapsedRealtime();
                // Skip whole intervals if this tick ran late.
                while (delay < 0) delay += CountdownTimer.getCountDownInterval(timer);
                // The capped delay makes the last tick fall on the end time, not one interval past
                // it.
                if (delay > millisLeft) delay = millisLeft;
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
