package unnamed;

import com.skrr.ness.data.AdStyle;

/**
 * A loaded ad of an outside network that needs nothing more than its SDK object: a MoPub or AppLovin banner, a MoPub interstitial.
 */
class NetworkAd<T> extends AdContentHolder<T> {

    NetworkAd(T ad, AdStyle style) {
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
