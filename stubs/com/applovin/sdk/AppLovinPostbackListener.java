// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinPostbackListener (not served by any registry).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
