// Stand-in for Mintegral SDK's com.mintegral.msdk.out.MTGInterstitialHandler (not served by any
// registry). A preload fills at once; show puts up a plain placeholder dialog over the app's screen in
// front (the SDK opens its own screen from any context): a tap on the ad is a click, its close button
// closes the ad.
package com.mintegral.msdk.out;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdPlaceholder;

import java.util.Map;

public class MTGInterstitialHandler {
    private final Context context;
    private final Map<String, Object> properties;
    private InterstitialListener listener;
    private boolean loaded;

    public MTGInterstitialHandler(Context context, Map<String, Object> properties) {
        this.context = context;
        this.properties = properties;
        AdPlaceholder.follow(context);
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onInterstitialLoadSuccess();
                }
            }
        });
    }

    public void show() {
        Activity activity = AdPlaceholder.screen(context);
        if (!loaded || activity == null) {
            if (listener != null) {
                listener.onInterstitialShowFail("not ready");
            }
            return;
        }
        loaded = false;
        AdPlaceholder.show(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInterstitialAdClick();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
        });
        if (listener != null) {
            listener.onInterstitialShowSuccess();
        }
    }
}
