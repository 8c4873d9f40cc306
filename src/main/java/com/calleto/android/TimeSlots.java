package com.calleto.android;

import android.content.Context;
import android.content.pm.PackageManager;

public final class TimeSlots {

    private TimeSlots() {
    }

    /** Whole days from the app's first install to the given time (0 on the install day). */
    public static int computeSlot(Context context, long timeMillis) {
        try {
            long installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return (int) Math.max(0, (timeMillis - installed) / (24L * 60 * 60 * 1000));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
