// Stand-in for Facebook Audience Network's com.facebook.ads.MediaView (com.facebook.android:audience-network-sdk 5.1.0 is served,
// but shows no ad without its ad server): the native ad media view, an empty frame.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
