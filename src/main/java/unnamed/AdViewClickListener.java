package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

/**
 * Reports a click on an AppLovin banner or interstitial to the loader.
 */
class AdViewClickListener implements AppLovinAdClickListener {
    final AppLovinAdLoader loader;

    AdViewClickListener(AppLovinAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        AppLovinAdLoader.notifyClicked(loader);
    }
}
