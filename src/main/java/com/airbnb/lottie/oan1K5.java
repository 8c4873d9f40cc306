package com.airbnb.lottie;

import unnamed.AdManager;

/** Makes sure the ad layer exists before a scene opens (the app's own class in Lottie's package). */
public final class oan1K5 {
    private oan1K5() {
    }

    public static void X$m$() {
        AdManager.prepare();
    }
}
