package com.airbnb.lottie;

/**
 * Icon ids of the scene triggers (the app's own class in Lottie's package): one per trigger, and
 * the icon they share.
 */
public final class $2HYbn {
    private $2HYbn() {
    }

    /** Battery trigger. */
    public static int r$Bm3l() {
        return android.R.drawable.ic_lock_idle_low_battery;
    }

    /** Shared by all triggers. */
    public static int sWl3n$() {
        return android.R.drawable.ic_dialog_info;
    }

    /** Network trigger. */
    public static int HXta3J() {
        return android.R.drawable.stat_sys_download_done;
    }

    /** Night trigger. */
    public static int X$m$() {
        return android.R.drawable.ic_lock_idle_alarm;
    }

    /** Charging trigger. */
    public static int W747() {
        return android.R.drawable.ic_lock_idle_charging;
    }

    /** Status trigger. */
    public static int $b$_s3() {
        return android.R.drawable.stat_notify_more;
    }
}
