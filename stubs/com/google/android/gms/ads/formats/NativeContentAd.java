// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): a content native ad's texts and images.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract NativeAd.Image getLogo();

    public abstract List<NativeAd.Image> getImages();
}
