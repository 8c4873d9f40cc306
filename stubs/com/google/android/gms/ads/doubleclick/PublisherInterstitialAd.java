// Stand-in for Google Mobile Ads' PublisherInterstitialAd (play-services-ads, not served by any
// registry): show() opens a plain placeholder dialog over the activity; its button closes it.
package com.google.android.gms.ads.doubleclick;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {
    private final Context context;
    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * show() puts up a placeholder dialog at once and fires onAdOpened itself, with no ad loaded,
     * while the real interstitial shows nothing until a load has succeeded.
     */
    public void show() {
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("no activity to show the ad on");
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(context);
        close.setText("Ad - Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        dialog.setContentView(close);
        dialog.setCancelable(false);
        dialog.show();
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }
}
