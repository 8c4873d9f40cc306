// Stand-in for Facebook Audience Network's com.facebook.ads.AdView (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server): a banner view; no app code loads one.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    AdView(Context context) {
        super(context);
    }
}
