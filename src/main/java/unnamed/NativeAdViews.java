package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import defpackage.AdContainerView;
import health.male.female.care.fitness.R;

/**
 * Puts a loaded native ad into a container: the ad container layout, bound by the binder of the
 * network that filled (click style 1: title, text, icon and button take clicks).
 */
final class NativeAdViews {
    private NativeAdViews() {
    }

    static boolean bind(CachedAd ad, ViewGroup container) {
        if (ad == null || ad.getAd() == null || container == null) {
            return false;
        }
        AdContainerView view = (AdContainerView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.adContainerLayout, container, false);
        container.removeAllViews();
        view.bindAd(ad, 0, container, 1, 1);
        return view.getParent() != null;
    }
}
