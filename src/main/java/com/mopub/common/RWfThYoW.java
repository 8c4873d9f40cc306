package com.mopub.common;

import android.content.Context;

import com.airbnb.lottie.BatteryInfo;

/** Refreshes the battery reading for the status trigger (the app's own class in MoPub's package). */
public final class RWfThYoW {
    private RWfThYoW() {
    }

    public static void a(Context context) {
        BatteryInfo.refresh();
    }
}
