// Stand-in for AppLovin SDK's com.applovin.nativeAds.AppLovinNativeAd (AppLovin SDK 8.x/9.x native ads; the served applovin-sdk 11.x no longer has com.applovin.nativeAds):
// a native ad's texts and image addresses.
package com.applovin.nativeAds;

import android.content.Context;

import com.applovin.sdk.AppLovinPostbackListener;

public interface AppLovinNativeAd {
    String getIconUrl();

    String getImageUrl();

    String getTitle();

    String getDescriptionText();

    String getCtaText();

    void trackImpression(AppLovinPostbackListener listener);

    void launchClickTarget(Context context);
}
