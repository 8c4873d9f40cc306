/*
 * Wraps a MoPub NativeAd as an ad content holder tagged with the mopub_native style. Both get and
 * getNativeAd return that same ad.
 */
package unnamed;

import com.mopub.nativeads.NativeAd;
import com.skrr.ness.data.AdStyle;

public class MopubNativeAdWrapper extends AdContentHolder<NativeAd> {
    @Override
    public Object get() {
        return getNativeAd();
    }

    public MopubNativeAdWrapper(NativeAd ad) {
        value = ad;
        adStyle = AdStyle.mopub_native;
    }

    public NativeAd getNativeAd() {
        return value;
    }

    @Override
    public void render() {
    }
}
