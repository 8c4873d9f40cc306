// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server). A load fills at once; show puts up a plain placeholder dialog over the app's
// screen in front (the SDK opens its own screen from any context): a tap on the ad is a click, its close button dismisses it.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdPlaceholder;

public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        AdPlaceholder.follow(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        Activity activity = AdPlaceholder.screen(context);
        if (!loaded) {
            listener.onError(this, new AdError(7001, "show called before the ad loaded"));
            return false;
        }
        if (activity == null) {
            listener.onError(this, new AdError(7004, "no screen to show the ad over"));
            return false;
        }
        loaded = false;
        AdPlaceholder.show(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(InterstitialAd.this);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        return true;
    }
}
