/*
 * Forwards Facebook interstitial callbacks to the loader's owner through static FacebookAdAdapter
 * helpers.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
    final InterstitialAdLoader holder;

    FacebookInterstitialListener(InterstitialAdLoader loader) {
        this.holder = loader;
    }

    /**
     * Display is not forwarded; only dismissal, errors, load, click and impression reach the
     * owner.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        FacebookAdAdapter.onDismissed(holder.owner);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        FacebookAdAdapter.setError(holder.owner, adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Wraps the loader's ad and stores it before the loaded notification, so anything reacting
        // to that notification can already find it.
        FacebookAdAdapter.setLoadedAd(holder.owner, new FacebookInterstitialAd(holder.ad));
        FacebookAdAdapter.notifyLoaded(holder.owner);
    }

    @Override
    public void onAdClicked(Ad ad) {
        FacebookAdAdapter.notifyClicked(holder.owner);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        FacebookAdAdapter.notifyImpression(holder.owner);
    }
}
