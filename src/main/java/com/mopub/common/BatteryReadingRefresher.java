package com.mopub.common;

import android.content.Context;

import com.airbnb.lottie.BatteryInfo;

/** Refreshes the battery reading for the status trigger (the app's own class in MoPub's package). */
public final class BatteryReadingRefresher {
    private BatteryReadingRefresher() {
    }

    public static void refresh(Context context) {
        BatteryInfo.refresh();
    }
}
