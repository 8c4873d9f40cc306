// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (play-services-ads, not
// served by any registry): the callbacks an ad reports, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
