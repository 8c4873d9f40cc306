// Stand-in for AppLovin SDK's com.applovin.nativeAds.AppLovinNativeAdLoadListener (AppLovin's native ads of
// SDK 8.x/9.x; the served applovin-sdk 11.x no longer has com.applovin.nativeAds).
package com.applovin.nativeAds;

import java.util.List;

public interface AppLovinNativeAdLoadListener {
    void onNativeAdsLoaded(List<AppLovinNativeAd> ads);

    void onNativeAdsFailedToLoad(int errorCode);
}
