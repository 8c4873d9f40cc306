// Stand-in for AppLovin SDK's com.applovin.sdk.AppLovinAdSize (applovin-sdk 11.x is served, but shows no ad without its ad server):
// the ad sizes the app's AppLovin adapter asks for, in dp.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(320, 50);
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize(-1, -1);

    private final int width;
    private final int height;

    public AppLovinAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
