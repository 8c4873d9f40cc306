package com.mopub.common;

import android.content.Context;

import com.airbnb.lottie.BatteryInfo;

/** Last start step of the scene module (the app's own class in MoPub's package): takes a first battery reading. */
public final class SceneModuleStarter {
    private SceneModuleStarter() {
    }

    public static void start(Context context) {
        BatteryInfo.refresh();
    }
}
