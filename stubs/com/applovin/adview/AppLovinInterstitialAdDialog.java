// Stand-in for AppLovin SDK's com.applovin.adview.AppLovinInterstitialAdDialog (applovin-sdk 11.x is served, but shows no ad without its ad server): shows a filled ad as a plain
// placeholder dialog; a tap on the ad is a click, its close button hides it.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import standin.AdPlaceholder;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        this.clickListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        show(context, ad, displayListener, clickListener, null);
    }

    /** The placeholder every full-screen stand-in ad shows; the close button runs onClose after hiding it. */
    static void show(Context context, final AppLovinAd ad, final AppLovinAdDisplayListener display,
                     final AppLovinAdClickListener click, final Runnable onClose) {
        AdPlaceholder.show(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.adClicked(ad);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClose != null) {
                    onClose.run();
                }
                if (display != null) {
                    display.adHidden(ad);
                }
            }
        });
        if (display != null) {
            display.adDisplayed(ad);
        }
    }
}
