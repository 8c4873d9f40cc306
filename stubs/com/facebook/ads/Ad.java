// Stand-in for Facebook Audience Network's com.facebook.ads.Ad (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server).
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
