// Stand-in for MoPub SDK's com.mopub.mobileads.MoPubView (not served by any registry): a banner
// view showing a plain placeholder.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.TextView;

public class MoPubView extends TextView {
    public MoPubView(Context context) {
        super(context);
        setText("Ad");
    }

    public void destroy() {
    }
}
