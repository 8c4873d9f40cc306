// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAdService (applovin-sdk 11.x is served, but shows no ad without its ad server): a load fills at once.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        fill(listener);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        fill(listener);
    }

    static void fill(final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adReceived(new AppLovinAd() {
                });
            }
        });
    }
}
