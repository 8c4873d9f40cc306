package com.airbnb.lottie;

/** Loads the scene config at start (the app's own class in Lottie's package). */
public final class b$544 {
    private b$544() {
    }

    public static void X$m$() {
        com.mopub.adwidget.SceneRules.getConfig(com.facebook.internal.X$m$.n_m$1J());
    }
}
