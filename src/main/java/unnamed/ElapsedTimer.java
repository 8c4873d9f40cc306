/*
 * Measures the time since a start value taken from elapsedNanos and returns it in milliseconds.
 * Start values must come from elapsedNanos, because its unit depends on the API level: nanoseconds
 * from API 17, wall-clock milliseconds before that.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class ElapsedTimer
{
    /**
     * The factor 1e-6 turns nanoseconds into milliseconds, so 2,500,000 ns gives 2.5; older
     * devices already count milliseconds, so their factor is 1.
     */
    private static final double NANO_SCALE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
            ? 1d / Math.pow(10, 6)
            : 1;

    public static double elapsedSince(long start)
    {
        return (elapsedNanos() - start) * NANO_SCALE;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long elapsedNanos()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            return SystemClock.elapsedRealtimeNanos();
        }
        else
        {
            return System.currentTimeMillis();
        }
    }
}
