/*
 * Places MoPub ads in the shared container. Banner MoPubViews are moved into the cleared
 * container. Native ads inflate their own layout, and views found in it by resource id replace the
 * container's icon, text, call-to-action, privacy-icon, main-image and root references. The ad
 * then renders into that layout and is prepared on it before the layout is added.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.NativeAd;
import com.dradetia.ads.R;
import com.dradetia.ads.StringDecoder;
import com.calleto.android.DebugLog;

public class MoPubAdBinder {

    private AdContainerView holder;

    public MoPubAdBinder(AdContainerView holder) {
        this.holder = holder;
    }

    public void addAdView(MoPubView adView, ViewGroup toView) {
        holder.removeAllViews();
        holder.detachFromParent(adView);
        holder.addView(adView);
        toView.addView(holder);
    }

    public void bindNativeAd(NativeAd nativeAd, ViewGroup toView) {
        holder.removeAllViews();
        // Inflated with a null parent, so the view has no parent until the container adds it
        // below.
        View adView = nativeAd.createAdView(holder.getContext(), null);
        // These assignments overwrite the container's fields. Any id missing from the MoPub layout
        // leaves the matching field null.
        holder.iconView = adView.findViewById(R.id.native_ad_icon);
        holder.titleView = adView.findViewById(R.id.native_ad_title);
        holder.bodyView = adView.findViewById(R.id.native_ad_text);
        holder.ctaView = adView.findViewById(R.id.native_ad_cta);
        holder.adChoices = adView.findViewById(R.id.native_ad_privacy_icon);
        holder.imageView = adView.findViewById(R.id.native_ad_main_image);
        holder.rootView = adView;
        // Runs after imageView is reassigned, so it shows the MoPub main image and hides the
        // container's own mediaView and mediaViewGms.
        showNativeContainer();
        // Rendering fills the inflated views. prepare is then called on rootView, before the view
        // is added to the container.
        nativeAd.renderAdView(adView);
        nativeAd.prepare(holder.rootView);
        holder.addView(adView);
        toView.addView(holder);
    }

    private void showNativeContainer() {
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.GONE);
        }
        if (holder.mediaViewGms != null) {
            holder.mediaViewGms.setVisibility(View.GONE);
        }
        if (holder.imageView != null) {
            holder.imageView.setVisibility(View.VISIBLE);
            if (DebugLog.isEnabled()) {
                DebugLog.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }
}
