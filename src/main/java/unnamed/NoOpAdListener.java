/*
 * Gives each of the seven reward-video listener callbacks an empty body. An instance can be passed
 * where a listener is required but nothing should happen, or a subclass can override just the
 * callbacks it needs.
 */
package unnamed;

public class NoOpAdListener implements RewardVideoAdListener {

    @Override
    public void onAdShow(AdRequestConfig config, CachedAd requestAd) {
    }

    @Override
    public void onRewarded(AdRequestConfig config, CachedAd requestAd) {
    }

    @Override
    public void onAdClose(AdRequestConfig config, CachedAd requestAd) {
    }

    @Override
    public void onAdFinish(boolean isAdFinish, AdRequestConfig config, CachedAd requestAd) {
    }

    @Override
    public void onAdClick(AdRequestConfig config, CachedAd requestAd) {
    }

    @Override
    public void onAdRequest(AdRequestConfig config) {
    }

    @Override
    public void onAdFail(String msg, AdRequestConfig config) {
    }

}
