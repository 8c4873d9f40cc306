package unnamed;

import com.skrr.ness.data.AdStyle;

/**
 * A native ad of the own ("awk") network that passed the filters, bound by AdContainerView.
 */
public class LoadedAd extends AdContentHolder<NativeAdData> {

    public LoadedAd(NativeAdData ad) {
        this.value = ad;
        this.adStyle = AdStyle.awk_native;
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return value;
    }
}
