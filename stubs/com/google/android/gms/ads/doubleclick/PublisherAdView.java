// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): a publisher banner view showing a plain placeholder.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends TextView {
    private AdSize adSize = AdSize.BANNER;

    public PublisherAdView(Context context) {
        super(context);
        setText("Ad");
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void destroy() {
    }
}
