// Stand-in for AppLovin SDK's com.applovin.nativeAds.AppLovinNativeAd (not served by any
// registry): a native ad's texts and image addresses.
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
