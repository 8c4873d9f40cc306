// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAd (applovin-sdk 11.x is served, but shows no ad without its ad server): one filled ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
