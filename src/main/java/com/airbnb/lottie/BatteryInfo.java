package com.airbnb.lottie;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;

/**
 * Battery readings for the scene pages (the app's own class in Lottie's package), from the last
 * battery broadcast: time since boot, level and temperature.
 */
public final class BatteryInfo {
    private static Intent battery;

    private BatteryInfo() {
    }

    /** Reads the current battery state. */
    public static void refresh() {
        battery = com.facebook.internal.AdAppContext.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** Milliseconds since boot. */
    public static long millisSinceBoot() {
        return SystemClock.elapsedRealtime();
    }

    /** Battery level in percent. */
    public static int level() {
        if (battery == null) {
            return 0;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / Math.max(1, battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    /** Battery temperature in degrees Celsius. */
    public static float temperature() {
        return battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }
}
