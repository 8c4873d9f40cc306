// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinPostbackListener (applovin-sdk 11.x is served, but shows no ad without its ad server).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
