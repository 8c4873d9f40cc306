package com.mopub.common;

import android.content.Context;

import com.airbnb.lottie.$B7X$5;

/** Last start step of the scene module (the app's own class in MoPub's package): takes a first battery reading. */
public final class SceneModuleStarter {
    private SceneModuleStarter() {
    }

    public static void start(Context context) {
        $B7X$5.n_m$1J();
    }
}
