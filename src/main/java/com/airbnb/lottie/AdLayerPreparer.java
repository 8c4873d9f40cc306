package com.airbnb.lottie;

import unnamed.AdManager;

/** Makes sure the ad layer exists before a scene opens (the app's own class in Lottie's package). */
public final class AdLayerPreparer {
    private AdLayerPreparer() {
    }

    public static void prepare() {
        AdManager.prepare();
    }
}
