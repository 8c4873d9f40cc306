// Stand-in for Google Mobile Ads' com.google.android.gms.ads.reward.RewardedVideoAd
// (play-services-ads, not served by any registry): the calls the app makes on a rewarded ad.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
    boolean isLoaded();

    void show();

    void destroy();
}
