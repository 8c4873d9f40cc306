package com.airbnb.lottie;

/**
 * Icon ids of the scene triggers (the app's own class in Lottie's package): one per trigger, and
 * the icon they share.
 */
public final class SceneTriggerIcons {
    private SceneTriggerIcons() {
    }

    /** Battery trigger. */
    public static int batteryIcon() {
        return android.R.drawable.ic_lock_idle_low_battery;
    }

    /** Shared by all triggers. */
    public static int sharedIcon() {
        return android.R.drawable.ic_dialog_info;
    }

    /** Network trigger. */
    public static int networkIcon() {
        return android.R.drawable.stat_sys_download_done;
    }

    /** Night trigger. */
    public static int nightIcon() {
        return android.R.drawable.ic_lock_idle_alarm;
    }

    /** Charging trigger. */
    public static int chargingIcon() {
        return android.R.drawable.ic_lock_idle_charging;
    }

    /** Status trigger. */
    public static int statusIcon() {
        return android.R.drawable.stat_notify_more;
    }
}
