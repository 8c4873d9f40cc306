/*
 * Counts down on the message loop of the thread that builds it, updating a TextView each interval
 * and calling a CountdownListener at the end. start() fixes an end time against elapsedRealtime
 * and posts message 1. From then on, CountdownHandler reschedules itself. cancel() sets a flag and
 * removes pending messages. setListener must be called before start, because start and the last
 * tick call onFinish directly.
 */
package com.galdedor.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

public class CountdownTimer {

    private TextView textView = null;

    private CountdownListener listener = null;

    private final long millisInFuture;

    private final long countDownInterval;

    /**
     * It is measured on the elapsedRealtime clock, so wall-clock changes do not shift it.
     */
    private long endTime;

    /**
     * The handler checks this on every tick, so a message already being handled does nothing after
     * cancel.
     */
    private boolean cancelled = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new CountdownHandler(this);

    /**
     * These static accessors let CountdownHandler read the private state.
     */
    static CountdownListener getListener(CountdownTimer timer) {
        return timer.listener;
    }

    static boolean isCancelled(CountdownTimer timer) {
        return timer.cancelled;
    }

    static TextView getTextView(CountdownTimer timer) {
        return timer.textView;
    }

    static long getEndTime(CountdownTimer timer) {
        return timer.endTime;
    }

    static long getCountDownInterval(CountdownTimer timer) {
        return timer.countDownInterval;
    }

    public CountdownTimer(TextView textView, long millisInFuture,
                   long countDownInterval) {
        this.textView = textView;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public final synchronized CountdownTimer start() {
        cancelled = false;
        if (millisInFuture <= 0) {
            listener.onFinish();
            return this;
        }
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        // Removing any pending tick first keeps a restart from running two tick chains at once.
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }
}
