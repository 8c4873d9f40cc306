/*
 * Adapts Facebook native ad listener callbacks into FacebookAdAdapter calls for the owner's host.
 * The host gets the error message, the wrapped ad and a loaded notice, clicks and impressions.
 * Media download events are ignored.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

class NativeAdCallback implements NativeAdListener {
    /**
     * All callbacks report to owner.host, not to the owner itself.
     */
    final NativeAdHost owner;
    final NativeAd nativeAd;

    NativeAdCallback(NativeAdHost owner, NativeAd ad) {
        this.owner = owner;
        this.nativeAd = ad;
    }

    @Override
    public void onError(final Ad ad, final AdError error) {
        FacebookAdAdapter.setError(owner.host, error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // The NativeAd captured at construction is wrapped, not the callback's ad argument. It is
        // stored before notifyLoaded runs.
        FacebookAdAdapter.setLoadedAd(owner.host, new NativeAdData2(nativeAd));
        FacebookAdAdapter.notifyLoaded(owner.host);
    }

    @Override
    public void onAdClicked(final Ad ad) {
        FacebookAdAdapter.notifyClicked(owner.host);
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {

    }

    @Override
    public void onLoggingImpression(final Ad ad) {
        FacebookAdAdapter.notifyImpression(owner.host);
    }
}
