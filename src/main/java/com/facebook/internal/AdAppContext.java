package com.facebook.internal;

import android.content.Context;

import com.quadavel.base.MainApp;

/**
 * Ad layer's access to the application and its ad stat settings (kept under a Facebook package
 * name).
 */
public final class AdAppContext {
    private static final com.bumptech.glide.request.AdStatConfig statConfig = new com.bumptech.glide.request.AdStatConfig();

    private AdAppContext() {
    }

    /** The application context. */
    public static Context getContext() {
        return MainApp.getContext();
    }

    /** The ad stat settings. */
    public static com.bumptech.glide.request.AdStatConfig getStatConfig() {
        return statConfig;
    }
}
