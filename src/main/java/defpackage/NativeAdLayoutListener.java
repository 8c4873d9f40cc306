/*
 * Once the binder's image view is laid out, loads the native ad's image URL as a bitmap into an
 * ImageLoadTarget, then removes itself from that image view so the load runs only once.
 */
package defpackage;

import android.view.View;

import com.applovin.nativeAds.AppLovinNativeAd;

class NativeAdLayoutListener implements View.OnLayoutChangeListener {
    final AppLovinNativeAd ad;
    final AppLovinAdBinder owner;

    NativeAdLayoutListener(AppLovinAdBinder binder, AppLovinNativeAd ad) {
        this.owner = binder;
        this.ad = ad;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        com.bumptech.glide.Glide.with(this.owner.holder.getContext()).load(this.ad.getImageUrl()).asBitmap().into(new ImageLoadTarget(this));
        this.owner.holder.imageView.removeOnLayoutChangeListener(this);
    }
}
