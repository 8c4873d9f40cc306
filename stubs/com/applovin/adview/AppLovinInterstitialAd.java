// Stand-in for AppLovin SDK's com.applovin.adview.AppLovinInterstitialAd (applovin-sdk 11.x is served, but shows no ad without its ad server).
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog(context);
    }
}
