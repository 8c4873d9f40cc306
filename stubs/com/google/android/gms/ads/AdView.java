// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry): a banner view showing a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
