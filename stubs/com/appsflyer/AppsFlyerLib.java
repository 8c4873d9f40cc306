// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not served): takes the calls the app
// makes and sends nothing; no conversion data ever comes back. No network.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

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
    }
}
