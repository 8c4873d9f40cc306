// Stand-in for MoPub SDK's com.mopub.mobileads.MoPubInterstitial (com.mopub:mopub-sdk 5.8.0 is served, but shows
// no ad without its ad server). A load fills at once; show puts up a plain placeholder dialog over the activity:
// a tap on the ad is a click, its close button dismisses it.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdPlaceholder;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onInterstitialLoaded(MoPubInterstitial.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        AdPlaceholder.show(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInterstitialClicked(MoPubInterstitial.this);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInterstitialDismissed(MoPubInterstitial.this);
            }
        });
        listener.onInterstitialShown(this);
        return true;
    }
}
