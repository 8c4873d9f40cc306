/*
 * Wraps an AppLovinNativeAd in an AdContentHolder tagged with the applovin_native style, keeping
 * the context that is needed to open the ad's click target.
 */
package unnamed;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.skrr.ness.data.AdStyle;

public class AppLovinNativeAdWrapper extends AdContentHolder<AppLovinNativeAd> {

    public NativeAdClickListener listener;

    private Context context;

    public AppLovinNativeAdWrapper(Context context) {
        this.adStyle = AdStyle.applovin_native;
        this.context = context;
    }

    @Override
    public Object get() {
        return getAd();
    }

    public AppLovinNativeAd getAd() {
        return value;
    }

 
    @Override
    public void render() {
        // empty
    }

    public void recordImpression() {
        // Reports the impression with an ImpressionPostbackListener tied to this wrapper.
        getAd().trackImpression(new ImpressionPostbackListener(this));
    }

    public void performClick() {
        // The optional listener hears the click before the click target launches.
        if (this.listener != null) {
            this.listener.onClick();
        }
        getAd().launchClickTarget(this.context);
    }


}
