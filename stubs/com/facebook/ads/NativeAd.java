// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server): a native ad with placeholder texts and cover
// image size (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView, List<View> clickableViews) {
        registerView(view, clickableViews);
    }
}
