package com.airbnb.lottie;

import android.content.Context;

/** Holds the application context for the scene module (the app's own class in Lottie's package). */
public final class st2_$ {
    private static final st2_$ instance = new st2_$();
    private Context context;

    public static st2_$ X$m$() {
        return instance;
    }

    public void X$m$(Context context) {
        this.context = context.getApplicationContext();
    }
}
