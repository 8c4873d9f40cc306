package unnamed;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.skrr.ness.data.AdStyle;

/**
 * An AppLovin interstitial dialog and the ad it shows once loaded.
 */
class InterstitialHolder extends AdContentHolder<AppLovinInterstitialAdDialog> {
    AppLovinAd ad;

    InterstitialHolder(AppLovinInterstitialAdDialog dialog) {
        this.value = dialog;
        this.adStyle = AdStyle.applovin_interstitial;
    }

    @Override
    public boolean isEnabled() {
        if (ad == null) {
            return false;
        }
        value.showAndRender(ad);
        return true;
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return value;
    }
}
