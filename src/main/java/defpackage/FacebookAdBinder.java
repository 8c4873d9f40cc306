/*
 * Binds Facebook ads into the shared AdContainerView. Native ads get their text filled and
 * mediaView made the visible image slot. A cover-image listener is added only when mediaView is
 * visible, and the ad is then registered for clicks. Native banner ads get the same text and click
 * setup without switching image slots. AdView banners are centered in the cleared container.
 * displayStyle chooses the clickable views added to the call-to-action: 1 adds the ad-choices,
 * title, body and icon views, and 3 adds the root view. Any other value leaves only the
 * call-to-action clickable.
 */
package defpackage;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.dradetia.ads.StringDecoder;
import com.calleto.android.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class FacebookAdBinder {

    AdContainerView holder;

    static AdContainerView getHolder(FacebookAdBinder binder) {
        return binder.holder;
    }

    public FacebookAdBinder(AdContainerView holder) {
        this.holder = holder;
    }

    public void bindNativeAd(NativeAd nativeAd, ViewGroup toView, int index, boolean adChoices, int displayStyle) {
        holder.ctaView.setText(nativeAd.getAdCallToAction());
        holder.titleView.setText(nativeAd.getAdvertiserName());
        holder.bodyView.setText(nativeAd.getAdBodyText());

        showAdView();

        // Must follow showAdView, because loadCoverImage only continues when mediaView is visible.
        loadCoverImage(nativeAd, index);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.ctaView);

        switch (displayStyle) {
            case 1:
                clickableViews.add(holder.adChoices);
                clickableViews.add(holder.titleView);
                clickableViews.add(holder.bodyView);
                clickableViews.add(holder.iconView);
                break;
            case 3:
                clickableViews.add(holder.rootView);
                break;
        }
        // Drops any earlier view binding of this ad before registering it with this container.
        nativeAd.unregisterView();
        // The container itself is the registered ad view, with mediaView and iconView as the media
        // and icon slots.
        nativeAd.registerViewForInteraction(holder, holder.mediaView, holder.iconView, clickableViews);

        // The AdChoicesView is appended to adChoicesContainer, and the container's placeholder
        // background is cleared.
        if (adChoices) {
            AdChoicesView adChoicesView = new AdChoicesView(holder.getContext(), nativeAd, true);
            holder.adChoicesContainer.addView(adChoicesView);
            holder.adChoicesContainer.setBackgroundDrawable(null);
        }

        toView.addView(holder);
    }

    public void bindNativeBannerAd(NativeBannerAd nativeBannerAd, ViewGroup toView, boolean adChoices, int displayStyle) {
        holder.ctaView.setText(nativeBannerAd.getAdCallToAction());
        holder.titleView.setText(nativeBannerAd.getAdvertiserName());
        holder.bodyView.setText(nativeBannerAd.getAdBodyText());

        if (adChoices) {
            AdChoicesView adChoicesView = new AdChoicesView(holder.getContext(), nativeBannerAd, true);
            holder.adChoicesContainer.addView(adChoicesView);
            holder.adChoicesContainer.setBackgroundDrawable(null);
        }

        // Unlike bindNativeAd, the container is attached before registration, and registration
        // below uses toView rather than the container.
        toView.addView(holder);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.ctaView);

        switch (displayStyle) {
            case 1:
                clickableViews.add(holder.adChoices);
                clickableViews.add(holder.titleView);
                clickableViews.add(holder.bodyView);
                clickableViews.add(holder.iconView);
                // Style 1 for banners also makes coverImageView clickable.
                clickableViews.add(holder.coverImageView);
                break;
            case 3:
                clickableViews.add(holder.rootView);
                break;
        }
        nativeBannerAd.unregisterView();
        nativeBannerAd.registerViewForInteraction(toView, holder.mediaView, clickableViews);
    }

    /**
     * Each view is null-checked, so layouts lacking mediaView, imageView or mediaViewGms are
     * tolerated. The debug line runs only when logging is enabled.
     */
    public void showAdView() {
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.VISIBLE);
            if (DebugLog.isEnabled()) {
                DebugLog.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
        if (holder.imageView != null) {
            holder.imageView.setVisibility(View.GONE);
        }
        if (holder.mediaViewGms != null) {
            holder.mediaViewGms.setVisibility(View.GONE);
        }
    }

    /**
     * No size is computed here, so the ad view is added with the container's default layout
     * params.
     */
    public void addAdView(AdView adView, ViewGroup toView) {
        holder.removeAllViews();
        holder.detachFromParent(adView);
        holder.setGravity(Gravity.CENTER);
        holder.addView(adView);
        toView.addView(holder);
    }

    /**
     * Swaps the icon slot for the cover image, skipping whichever view the layout lacks.
     */
    public void showBannerView() {
        if (holder.coverImageView != null) {
            holder.coverImageView.setVisibility(View.VISIBLE);
        }
        if (holder.iconView != null) {
            holder.iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when mediaView is not visible or the ad has no cover image. Otherwise it
     * defers the work to an ImageLayoutListener that receives the cover image and index when
     * mediaView is laid out.
     */
    protected void loadCoverImage(NativeAd nativeAd, int index) {
        //load cover image
        if (!holder.isVisible(holder.mediaView))
            return;
        NativeAdBase.Image coverImage = nativeAd.getAdCoverImage();
        if (coverImage == null)
            return;
        holder.mediaView.addOnLayoutChangeListener(new ImageLayoutListener(this, coverImage, index));
    }
}
