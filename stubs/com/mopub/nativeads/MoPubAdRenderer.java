// Stand-in for MoPub SDK's com.mopub.nativeads.MoPubAdRenderer (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server):
// builds and fills a native ad's view.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface MoPubAdRenderer {
    View createAdView(Context context, ViewGroup parent);

    void renderAdView(View view);
}
