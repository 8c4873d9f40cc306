// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAdVideoPlaybackListener (applovin-sdk 11.x is served, but shows no ad without its ad server).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd ad);

    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
