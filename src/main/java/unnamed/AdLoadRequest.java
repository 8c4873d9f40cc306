/*
 * Adapts AdRequest2 so that only native ads load: loadNative posts a FetchTask, built around a
 * FetchRequest for this request, to mainHandler, while the interstitial, rewarded and banner loads
 * do nothing. The static accessors let other classes in the package read the request's slot,
 * config, info and reporter, store the LoadedAd and fire the loaded or failed callbacks.
 */
package unnamed;

import com.dradetia.ads.AdEvents;
import com.skrr.ness.data.AdInfo;
import com.skrr.ness.request.base.AdRequest2;
import com.skrr.ness.request.base.AdSlot;

public class AdLoadRequest extends AdRequest2 {

    final AdEvents reporter = new AdEvents();

    public AdLoadRequest(AdConfig config) {
        this.config = config;
    }

    @Override protected void loadInterstitial() {

    }

    @Override protected void loadRewarded() {

    }

    @Override protected void loadNative() {
        FetchRequest adLoadInterceptor = new FetchRequest(this);
        mainHandler.post(new FetchTask(this, adLoadInterceptor));
    }

    @Override protected void loadBanner() {

    }

    /**
     * Always reports that a load may start.
     */
    @Override protected boolean canLoad() {
        return true;
    }

    static AdSlot getPrimarySource(AdLoadRequest request) {
        return request.context;
    }

    static AdConfig getAdConfig(AdLoadRequest request) {
        return request.config;
    }

    static AdInfo getPlacement(AdLoadRequest request) {
        return request.info;
    }

    static AdEvents getReporter(AdLoadRequest request) {
        return request.reporter;
    }

    static void setResult(AdLoadRequest request, LoadedAd ad) {
        request.adContent = ad;
    }

    static void notifyLoaded(AdLoadRequest request) {
        request.onAdLoaded();
    }

    static void notifyFailed(AdLoadRequest request, String message) {
        request.onAdFailed(message);
    }
}
