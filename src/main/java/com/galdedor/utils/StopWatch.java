/*
 * Stopwatch that measures wall-clock time from a settable start time, plus time added through
 * addElapsedTime. It converts the total to the unit chosen at construction and rounds it to two
 * decimals.
 */
package com.galdedor.utils;

import java.util.concurrent.TimeUnit;

public class StopWatch {

    /** 开始时间. */
    private long startTime = System.currentTimeMillis();

    /** 时间单位. */
    private final TimeUnit unit;

    /** 结束计时,重新计时再加上上一段时间. */
    private long accumulatedTime;

    /**
     * Constructor.
     *
     * @param unit the unit
     */
    public StopWatch(final TimeUnit unit) {
        this.unit = unit;
        accumulatedTime = 0;
    }

    public float getElapsedTime() {
        // Both terms are in milliseconds, because the current time and the start time come from
        // System.currentTimeMillis, so addElapsedTime should be given milliseconds too.
        final long nanoTime = System.currentTimeMillis() - startTime + accumulatedTime;
        float result;
        try {
            if (unit == TimeUnit.MILLISECONDS) {
                result = nanoTime;
            } else if (unit == TimeUnit.SECONDS) {
                result = nanoTime / 1000F;
            } else if (unit == TimeUnit.MINUTES) {
                result = nanoTime / 1000F / 60F;
            } else if (unit == TimeUnit.HOURS) {
                result = nanoTime / 1000F / 60F / 60F;
            } else {
                // Units other than the four handled above, such as nanoseconds, get the raw
                // millisecond count.
                result = nanoTime;
            }

            // The total can go negative when the start time is set in the future, and such a value
            // is reported as 0.
            if (result < 0) {
                return 0;
            }
            // Rounds to two decimals: 1234 ms in SECONDS gives 1.234, then Math.round(123.4) =
            // 123, and 123 / 100 = 1.23.
            return Math.round(result * 100) / 100F;
        } catch (final Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void addElapsedTime(long time) {
        this.accumulatedTime += time;
    }

}
