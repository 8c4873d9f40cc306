package com.airbnb.lottie;

import android.content.Context;

/** Holds the application context for the scene module (the app's own class in Lottie's package). */
public final class SceneContextHolder {
    private static final SceneContextHolder instance = new SceneContextHolder();
    private Context context;

    public static SceneContextHolder getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
