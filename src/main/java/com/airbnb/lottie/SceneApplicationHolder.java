package com.airbnb.lottie;

import android.app.Application;

/** Holds the application for the scene module (the app's own class in Lottie's package). */
public final class SceneApplicationHolder {
    private static final SceneApplicationHolder instance = new SceneApplicationHolder();
    private Application application;

    public static SceneApplicationHolder getInstance() {
        return instance;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    /** Lets the application go. */
    public void releaseApplication() {
        application = null;
    }
}
