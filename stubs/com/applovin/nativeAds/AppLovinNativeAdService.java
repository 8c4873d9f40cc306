// Stand-in for AppLovin SDK's com.applovin.nativeAds.AppLovinNativeAdService (AppLovin's native ads of SDK
// 8.x/9.x; the served applovin-sdk 11.x no longer has com.applovin.nativeAds): a load fills at once with plain
// placeholder ads whose impression and click go nowhere.
package com.applovin.nativeAds;

import android.content.Context;

import com.applovin.sdk.AppLovinPostbackListener;

import java.util.ArrayList;
import java.util.List;

public class AppLovinNativeAdService {

    public void loadNativeAds(int count, AppLovinNativeAdLoadListener listener) {
        List<AppLovinNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new AppLovinNativeAd() {
                public String getIconUrl() { return ""; }
                public String getImageUrl() { return ""; }
                public String getTitle() { return "Ad"; }
                public String getDescriptionText() { return "Sponsored"; }
                public String getCtaText() { return "Open"; }
                public void trackImpression(AppLovinPostbackListener l) { l.onPostbackSuccess(""); }
                public void launchClickTarget(Context context) { }
            });
        }
        listener.onNativeAdsLoaded(ads);
    }
}
