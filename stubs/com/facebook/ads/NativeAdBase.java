// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdBase (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server). A load fills at once with plain placeholder texts; registering the ad's view makes the
// given views report a click, and the ad logs its impression once that view is on screen.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();
    private View adView;
    private boolean impressionLogged;
    private final View.OnAttachStateChangeListener onScreen = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            logImpression();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            listener.onAdClicked(NativeAdBase.this);
        }
    };

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAdBase.this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdBodyText() {
        return "Ad text";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public Image getAdCoverImage() {
        return new Image(1200, 628);
    }

    void registerView(View view, List<View> clickables) {
        adView = view;
        for (View clickable : clickables) {
            if (clickable != null) {
                clickable.setOnClickListener(onClick);
                clickableViews.add(clickable);
            }
        }
        if (view.isAttachedToWindow()) {
            logImpression();
        } else {
            view.addOnAttachStateChangeListener(onScreen);
        }
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews.clear();
        if (adView != null) {
            adView.removeOnAttachStateChangeListener(onScreen);
            adView = null;
        }
    }

    private void logImpression() {
        adView.removeOnAttachStateChangeListener(onScreen);
        if (!impressionLogged) {
            impressionLogged = true;
            listener.onLoggingImpression(this);
        }
    }

    /** An ad image's size. */
    public static class Image {
        private final int width;
        private final int height;

        Image(int width, int height) {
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
}
