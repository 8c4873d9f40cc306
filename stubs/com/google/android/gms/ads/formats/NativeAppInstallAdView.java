// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): the native ad frame that registers its asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View iconView;
    private View callToActionView;
    private View imageView;
    private MediaView mediaView;
    private NativeAppInstallAd nativeAd;

    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /**
     * Only the reference is stored, as with each view setter, while the real view also registers
     * the ad and its asset views for click and impression tracking.
     */
    public void setNativeAd(NativeAppInstallAd ad) {
        nativeAd = ad;
    }
}
