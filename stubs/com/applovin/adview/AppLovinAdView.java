// Stand-in for AppLovin SDK's com.applovin.adview.AppLovinAdView (applovin-sdk 11.x is served, but shows no ad without its ad server):
// a banner view showing a plain placeholder.
package com.applovin.adview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends TextView {
    private final AppLovinAdSize size;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
        setText("Ad");
    }

    private AppLovinAdLoadListener loadListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdDisplayListener displayListener;

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.loadListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.clickListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    /** Fills at once and shows the placeholder; a tap on it is a click. */
    public void loadNextAd() {
        final AppLovinAd ad = new AppLovinAd() {
        };
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.adClicked(ad);
                }
            }
        });
        if (loadListener != null) {
            loadListener.adReceived(ad);
        }
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
    }

    public AppLovinAdSize getSize() {
        return size;
    }
}
