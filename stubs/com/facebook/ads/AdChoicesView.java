// Stand-in for Facebook Audience Network's com.facebook.ads.AdChoicesView (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server): the AdChoices mark beside a native ad, a plain label.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdChoicesView extends RelativeLayout {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
        TextView label = new TextView(context);
        label.setText("AdChoices");
        addView(label);
    }
}
