// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not served): keeps the names of the
// in-app events the app tracks and sends nothing; no conversion data ever comes back. No network.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private final List<String> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void startTracking(Application application, String devKey) {
    }

    public void setDebugLog(boolean debug) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName);
    }

    public List<String> getTrackedEvents() {
        return events;
    }
}
