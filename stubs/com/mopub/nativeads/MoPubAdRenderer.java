// Stand-in for MoPub SDK's com.mopub.nativeads.MoPubAdRenderer (not served by any registry):
// builds and fills a native ad's view.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface MoPubAdRenderer {
    View createAdView(Context context, ViewGroup parent);

    void renderAdView(View view);
}
