package com.calleto.android;

import android.content.Context;
import android.net.ConnectivityManager;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Whether the device is on an unmetered network (Wi-Fi), where uploads may run sooner. */
    public static boolean isEnabled(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && NetworkUtils.isConnected(context) && !cm.isActiveNetworkMetered();
    }
}
