/*
 * Forwards AppLovin ad display and hide callbacks to the static notify methods of
 * AppLovinAdLoader. It passes along the loader it was built with and ignores the ad argument.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AdDisplayListenerAdapter implements AppLovinAdDisplayListener
{
    final AppLovinAdLoader owner;

    AdDisplayListenerAdapter(final AppLovinAdLoader appLovinAdLoader) {
        this.owner = appLovinAdLoader;
    }

    @Override
    public void adDisplayed(final AppLovinAd appLovinAd) {
        AppLovinAdLoader.notifyDisplayed(this.owner);
    }

    @Override
    public void adHidden(final AppLovinAd appLovinAd) {
        AppLovinAdLoader.notifyHidden(this.owner);
    }
}
