// Stand-in for Mintegral SDK's com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener
// (not served by any registry).
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onLoadSuccess(String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadFail(String error);

    void onAdShow();

    void onShowFail(String error);

    void onVideoAdClicked(String unitId);

    void onVideoComplete(String unitId);

    void onEndcardShow(String unitId);

    void onAdClose(boolean rewarded);
}
