// Stand-in for Facebook Audience Network's com.facebook.ads.AdListener (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
