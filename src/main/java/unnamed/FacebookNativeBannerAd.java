/*
 * Wraps a NativeBannerAd as an AdContentHolder tagged fb_native_banner; render does nothing and
 * get returns the wrapped ad.
 */
package unnamed;

import com.facebook.ads.NativeBannerAd;
import com.skrr.ness.data.AdStyle;

public class FacebookNativeBannerAd extends AdContentHolder<NativeBannerAd>{

    public FacebookNativeBannerAd(NativeBannerAd nativeBannerAd) {
        adStyle = AdStyle.fb_native_banner;
        value = nativeBannerAd;
    }

    public NativeBannerAd getAd() {
        return value;
    }

    @Override public void render() {
    }

    @Override
    public Object get() {
        return getAd();
    }


}
