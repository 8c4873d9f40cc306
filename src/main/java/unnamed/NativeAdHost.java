package unnamed;

import com.facebook.ads.NativeAd;

/**
 * Loads a Facebook native ad for the adapter; NativeAdCallback hears the result.
 */
class NativeAdHost implements Runnable {
    final FacebookAdAdapter host;
    final NativeAd ad;

    NativeAdHost(FacebookAdAdapter host, NativeAd ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.setAdListener(new NativeAdCallback(this, ad));
        ad.loadAd();
    }
}
