/*
 * Attaches AppLovin ads to the shared AdContainerView. Banner views are centered in the cleared
 * container at their declared size converted to pixels. For native ads, the icon is loaded with
 * Glide, the text views are filled, the call-to-action click goes to ClickForwarder, and sizing of
 * the main image is left to NativeAdLayoutListener until imageView is laid out. In both cases the
 * container is then added to the target group.
 */
package defpackage;

import android.view.Gravity;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.bumptech.glide.Glide;

import unnamed.AppLovinNativeAdWrapper;

public class AppLovinAdBinder {

    AdContainerView holder;

    static AdContainerView getHolder(AppLovinAdBinder binder) {
        return binder.holder;
    }

    public AppLovinAdBinder(AdContainerView holder) {
        this.holder = holder;
    }

    public void addAdView(AppLovinAdView adView, ViewGroup toView) {
        // Converts the ad's dp size to pixels, rounding to nearest by adding 0.5 before
        // truncating: a 320 by 50 banner at density 2.0 gives 640 by 100, and at density 1.5 gives
        // 480 by 75.
        float density = holder.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                (int) (adView.getSize().getWidth() * density + 0.5),
                (int) (adView.getSize().getHeight() * density + 0.5)
        );
        // Clears the container's earlier children and calls detachFromParent on the ad view before
        // the ad view is placed inside.
        holder.removeAllViews();
        holder.detachFromParent(adView);
        holder.setGravity(Gravity.CENTER);
        holder.addView(adView, params);
        toView.addView(holder);
    }

    public void bindNativeAd(AppLovinNativeAd nativeAd, ViewGroup toView, AppLovinNativeAdWrapper nativeAdWrapper) {
        Glide.with(holder.getContext())
                .load(nativeAd.getIconUrl())
                .asBitmap()
                .into(holder.iconView);
        holder.titleView.setText(nativeAd.getTitle());
        holder.bodyView.setText(nativeAd.getDescriptionText());
        holder.ctaView.setText(nativeAd.getCtaText());
        holder.ctaView.setOnClickListener(new ClickForwarder(this, nativeAdWrapper));
        // Layouts without an image slot skip the main image entirely, and only the icon and text
        // are shown.
        if (holder.imageView != null) {
            holder.imageView.addOnLayoutChangeListener(new NativeAdLayoutListener(this, nativeAd));
        }
        toView.addView(holder);
        // The impression is recorded only after the container has been added to toView.
        nativeAdWrapper.recordImpression();
    }
}
