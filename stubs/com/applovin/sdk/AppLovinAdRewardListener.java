// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAdRewardListener (applovin-sdk 11.x is served, but shows no ad without its ad server).
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
