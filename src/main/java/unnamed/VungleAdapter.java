package unnamed;

import com.skrr.ness.request.base.AdRequest2;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import java.util.List;

/**
 * Vungle adapter: interstitial and reward videos of one Vungle placement. The SDK is started with
 * every Vungle placement of the ad config, this one first (VungleInitCallback hears its auto-cached
 * ad); once started, a placement is loaded (VungleLoadCallback). Playing reports back through this
 * adapter; a play that fails to start fails the show.
 */
public class VungleAdapter extends AdRequest2 implements PlayAdCallback {

    private boolean done;
    private boolean showFailed;

    public VungleAdapter(AdConfig config) {
        this.config = config;
    }

    @Override
    protected boolean canLoad() {
        return true;
    }

    @Override
    protected void loadBanner() {
        onAdFailed("vungle: no banner");
    }

    @Override
    protected void loadNative() {
        onAdFailed("vungle: no native");
    }

    @Override
    protected void loadInterstitial() {
        start();
    }

    @Override
    protected void loadRewarded() {
        start();
    }

    private void start() {
        String placement = config.getPlacementId();
        VungleInterstitialAd ad = new VungleInterstitialAd(this, placement, config.getStyle());
        if (Vungle.isInitialized()) {
            Vungle.loadAd(placement, new VungleLoadCallback(this, ad));
        } else {
            List<String> placements = AdManager.getInstance().getPlacementIds(config.getStyle());
            placements.remove(placement);
            placements.add(0, placement);
            Vungle.init(placements, config.getAdUnitId(), context.getContext(), new VungleInitCallback(this, ad));
        }
    }

    @Override
    public void onAdStart(String placementId) {
        onAdShowed();
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        if (isCTAClicked) {
            onAdClicked();
        }
        if (completed && config.getStyle().isRewarded()) {
            onAdRewarded();
        }
        onAdClosed();
    }

    @Override
    public void onError(String placementId, Throwable throwable) {
        showFailed = true;
    }

    static boolean hasShowFailed(VungleAdapter adapter) {
        return adapter.showFailed;
    }

    static boolean isDone(VungleAdapter adapter) {
        return adapter.done;
    }

    static void setLoaded(VungleAdapter adapter, boolean loaded) {
        adapter.done = loaded;
    }

    static AdConfig getRequest(VungleAdapter adapter) {
        return adapter.config;
    }

    static void setAd(VungleAdapter adapter, VungleInterstitialAd ad) {
        adapter.adContent = ad;
    }

    static void notifyAvailable(VungleAdapter adapter) {
        adapter.onAdLoaded();
    }

    static void notifyFailure(VungleAdapter adapter, String message) {
        adapter.onAdFailed(message);
    }
}
