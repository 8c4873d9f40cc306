// Stand-in for Facebook Audience Network's com.facebook.ads.NativeBannerAd (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server): a native banner ad with placeholder texts (see
// NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        registerView(view, clickableViews);
    }
}
