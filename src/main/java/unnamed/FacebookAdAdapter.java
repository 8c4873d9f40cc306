package unnamed;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.skrr.ness.request.base.AdRequest2;

/**
 * Facebook Audience Network adapter: native ads (NativeAdHost) and interstitials
 * (InterstitialAdLoader) of one placement. Their listeners report back through the static hooks.
 */
public class FacebookAdAdapter extends AdRequest2 {

    public FacebookAdAdapter(AdConfig config) {
        this.config = config;
    }

    @Override
    protected boolean canLoad() {
        return true;
    }

    @Override
    protected void loadBanner() {
        onAdFailed("facebook: no banner");
    }

    @Override
    protected void loadNative() {
        mainHandler.post(new NativeAdHost(this, new NativeAd(context.getContext(), config.getPlacementId())));
    }

    @Override
    protected void loadInterstitial() {
        mainHandler.post(new InterstitialAdLoader(this, new InterstitialAd(context.getContext(), config.getPlacementId())));
    }

    @Override
    protected void loadRewarded() {
        onAdFailed("facebook: no reward video");
    }

    static void setLoadedAd(FacebookAdAdapter adapter, AdContentHolder ad) {
        adapter.adContent = ad;
    }

    static void notifyLoaded(FacebookAdAdapter adapter) {
        adapter.onAdLoaded();
    }

    static void setError(FacebookAdAdapter adapter, String message) {
        adapter.onAdFailed(message);
    }

    static void notifyClicked(FacebookAdAdapter adapter) {
        adapter.onAdClicked();
    }

    static void notifyImpression(FacebookAdAdapter adapter) {
        adapter.onAdShowed();
    }

    static void onDismissed(FacebookAdAdapter adapter) {
        adapter.onAdClosed();
    }
}
