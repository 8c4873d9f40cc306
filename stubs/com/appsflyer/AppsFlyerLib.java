// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not served): keeps the key it was
// started with and the in-app events the app tracks, and hands conversion data to the listener
// when a test (or nothing) supplies it. No network.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener listener;
    private boolean tracking;
    private final List<String> events = new ArrayList<>();
    private final List<Map<String, Object>> eventValues = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void startTracking(Application application, String devKey) {
        tracking = true;
    }

    public void setDebugLog(boolean debug) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName);
        this.eventValues.add(eventValues == null ? new HashMap<String, Object>() : new HashMap<>(eventValues));
    }

    public boolean isTracking() {
        return tracking;
    }

    public List<String> getTrackedEvents() {
        return events;
    }

    public List<Map<String, Object>> getTrackedValues() {
        return eventValues;
    }

    /** What the AppsFlyer server would answer after an install: passed to the app's listener. */
    public void deliverConversionData(Map<String, String> data) {
        if (listener != null) {
            listener.onInstallConversionDataLoaded(data);
        }
    }
}
