// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAdLoadListener (applovin-sdk 11.x is served, but shows no ad without its ad server).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
