package unnamed;

import com.facebook.ads.NativeAd;
import com.skrr.ness.data.AdStyle;

/**
 * A loaded Facebook native ad, bound into a container by AdContainerView.
 */
public class NativeAdData2 extends AdContentHolder<NativeAd> {

    public NativeAdData2(NativeAd ad) {
        this.value = ad;
        this.adStyle = AdStyle.fb_native;
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return value;
    }
}
