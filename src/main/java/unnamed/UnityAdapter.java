/*
 * Serves interstitial and rewarded ads from one Unity placement and fails banner and native
 * requests at once. Loading creates fresh UnityAdsCallbacks, initializes the SDK, and then either
 * reports ready straight away or asks the SDK to load. The callbacks drive the static hooks, which
 * check the done and closed flags before passing load, show, click, reward and close events on to
 * the base request.
 */
package unnamed;

import com.skrr.ness.request.base.AdRequest2;
import com.skrr.ness.request.base.WaitingActivity;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads adapter: interstitial and reward videos of one Unity placement. UnityAdsCallbacks
 * reports the SDK's events back through the static hooks.
 */
public class UnityAdapter extends AdRequest2 {

    /**
     * Written by the callbacks through setLoaded and read back through isDone.
     */
    private boolean done;
    /**
     * Set on the first finish, so later finish, start or click events for this request are
     * ignored.
     */
    private boolean closed;
    private UnityRewardAd rewardAd;
    private UnityAdsCallbacks callbacks;

    public UnityAdapter(AdConfig config) {
        this.config = config;
    }

    @Override
    protected boolean canLoad() {
        return true;
    }

    @Override
    protected void loadBanner() {
        onAdFailed("unity: no banner");
    }

    @Override
    protected void loadNative() {
        onAdFailed("unity: no native");
    }

    @Override
    protected void loadInterstitial() {
        start();
    }

    @Override
    protected void loadRewarded() {
        // A non-null rewardAd marks the request as rewarded: setAd prefers it over the
        // interstitial, and notifyFinish grants the reward.
        rewardAd = new UnityRewardAd(config.getPlacementId(), null);
        start();
    }

    private void start() {
        String placement = config.getPlacementId();
        callbacks = new UnityAdsCallbacks(this, new UnityInterstitialAd(null, placement));
        UnityAds.initialize(WaitingActivity.getInstance(), config.getAdUnitId(), callbacks, false);
        // A placement that is already ready gets no new ready event, so the callbacks are told
        // directly.
        if (UnityAds.isReady(placement)) {
            callbacks.onUnityAdsReady(placement);
        } else {
            UnityAds.load(placement);
        }
    }

    /** An ad of this request is on screen: it filled, left the SDK's ready set and is not closed yet. */
    private boolean isShowing() {
        // A shown placement leaves the SDK's ready set, so a placement that is still ready counts
        // as not showing.
        return adContent != null && !closed && !UnityAds.isReady(config.getPlacementId());
    }

    static void notifyClick(UnityAdapter adapter) {
        if (adapter.isShowing()) {
            adapter.onAdClicked();
        }
    }

    static boolean isDone(UnityAdapter adapter) {
        return adapter.done;
    }

    static AdConfig getRequest(UnityAdapter adapter) {
        return adapter.config;
    }

    static void setLoaded(UnityAdapter adapter, boolean loaded) {
        adapter.done = loaded;
    }

    static void setAd(UnityAdapter adapter, UnityInterstitialAd ad) {
        adapter.adContent = adapter.rewardAd != null ? adapter.rewardAd : ad;
    }

    static void notifyReady(UnityAdapter adapter) {
        adapter.onAdLoaded();
    }

    static void notifyStart(UnityAdapter adapter) {
        if (adapter.isShowing()) {
            adapter.onAdShowed();
        }
    }

    static void notifyFinish(UnityAdapter adapter) {
        if (!adapter.isShowing()) {
            return;
        }
        adapter.closed = true;
        // The listener is removed before the base callbacks run, so no later SDK event reaches
        // this request.
        UnityAds.removeListener(adapter.callbacks);
        // Rewarded requests report the reward before the close.
        if (adapter.rewardAd != null) {
            adapter.onAdRewarded();
        }
        adapter.onAdClosed();
    }

    static void setError(UnityAdapter adapter, String message) {
        UnityAds.removeListener(adapter.callbacks);
        adapter.onAdFailed(message);
    }
}
