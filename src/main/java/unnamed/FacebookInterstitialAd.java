package unnamed;

import com.facebook.ads.InterstitialAd;
import com.skrr.ness.data.AdStyle;

/**
 * A loaded Facebook interstitial: showing it opens the ad.
 */
public class FacebookInterstitialAd extends AdContentHolder<InterstitialAd> {

    public FacebookInterstitialAd(InterstitialAd ad) {
        this.value = ad;
        this.adStyle = AdStyle.fb_interstitial;
    }

    @Override
    public boolean isEnabled() {
        if (!value.isAdLoaded()) {
            return false;
        }
        return value.show();
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return value;
    }
}
