package com.airbnb.lottie;

import android.app.Application;

/** Holds the application for the scene module (the app's own class in Lottie's package). */
public final class n464a4 {
    private static final n464a4 instance = new n464a4();
    private Application application;

    public static n464a4 X$m$() {
        return instance;
    }

    public void X$m$(Application application) {
        this.application = application;
    }

    /** Lets the application go. */
    public void m$51I4() {
        application = null;
    }
}
