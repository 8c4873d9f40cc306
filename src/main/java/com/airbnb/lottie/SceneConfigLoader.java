package com.airbnb.lottie;

/** Loads the scene config at start (the app's own class in Lottie's package). */
public final class SceneConfigLoader {
    private SceneConfigLoader() {
    }

    public static void load() {
        com.mopub.adwidget.SceneRules.getConfig(com.facebook.internal.AdAppContext.getContext());
    }
}
