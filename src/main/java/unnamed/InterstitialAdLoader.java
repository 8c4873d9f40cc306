/*
 * Loads an interstitial ad when run, attaching a listener built from this loader first so the
 * listener is in place before loading starts.
 */
package unnamed;

import com.facebook.ads.InterstitialAd;

class InterstitialAdLoader implements Runnable {
    final FacebookAdAdapter owner;
    final InterstitialAd ad;

    InterstitialAdLoader(FacebookAdAdapter adEventDispatcher, InterstitialAd interstitialAd) {
        owner = adEventDispatcher;
        ad = interstitialAd;
    }

    @Override
    public void run() {
        ad.setAdListener(new FacebookInterstitialListener(this));
        ad.loadAd();
    }
}
