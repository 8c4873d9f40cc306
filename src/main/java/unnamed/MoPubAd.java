package unnamed;

import com.skrr.ness.data.AdStyle;

/**
 * A loaded MoPub banner or interstitial.
 */
class MoPubAd<T> extends AdContentHolder<T> {

    MoPubAd(T ad, AdStyle style) {
        this.value = ad;
        this.adStyle = style;
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return value;
    }
}
