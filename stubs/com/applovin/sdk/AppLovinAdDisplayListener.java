// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAdDisplayListener (applovin-sdk 11.x is served, but shows no ad without its ad server).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
