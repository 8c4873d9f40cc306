package com.quadavel.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.calleto.android.DebugLog;

/**
 * The application singleton: keeps the instance for the static getters and hands start-up to
 * onAppCreate.
 */
public class MainApp extends Application {

    private static MainApp app;

    public static MainApp getApp() {
        return app;
    }

    public static MainApp getInstance() {
        return app;
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        onAppCreate();
    }

    /**
     * Start-up work of the app; subclasses call super first.
     */
    public void onAppCreate() {
        DebugLog.setEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
