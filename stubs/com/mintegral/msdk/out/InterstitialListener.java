// Stand-in for Mintegral SDK's com.mintegral.msdk.out.InterstitialListener (not served by any registry).
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String message);

    void onInterstitialShowSuccess();

    void onInterstitialShowFail(String message);

    void onInterstitialClosed();

    void onInterstitialAdClick();
}
