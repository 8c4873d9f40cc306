// Stand-in for AppLovin SDK's com.applovin.adview.AppLovinAdView (not served by any registry):
// a banner view showing a plain placeholder.
package com.applovin.adview;

import android.content.Context;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends TextView {
    private final AppLovinAdSize size;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
        setText("Ad");
    }

    public AppLovinAdSize getSize() {
        return size;
    }
}
