// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAdClickListener (applovin-sdk 11.x is served, but shows no ad without its ad server).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
