/*
 * Wraps a PublisherInterstitialAd as an AdContentHolder tagged admob_interstitial. render clears
 * the ad's listener, and isEnabled tries to show the ad.
 */
package unnamed;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.skrr.ness.data.AdStyle;

public class AdMobInterstitialAd extends AdContentHolder<PublisherInterstitialAd> {

    public AdMobInterstitialAd(PublisherInterstitialAd interstitialAd) {
        adStyle = AdStyle.admob_interstitial;
        value = interstitialAd;
    }

    public PublisherInterstitialAd getAd() {
        return value;
    }

    @Override public void render() {
        PublisherInterstitialAd ad = getAd();

        if (ad == null) {
            return;
        }

        ad.setAdListener(null);
    }

    @Override public Object get() {
        return getAd();
    }

    /**
     * Calls show() as a side effect and returns true only when the ad is non-null and show()
     * throws nothing.
     */
    @Override public boolean isEnabled() {
        PublisherInterstitialAd ad = getAd();
        if (ad == null) {
            return false;
        }
        try {
            ad.show();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

}
