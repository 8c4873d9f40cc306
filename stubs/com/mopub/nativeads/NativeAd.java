// Stand-in for MoPub SDK's com.mopub.nativeads.NativeAd (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server): builds its
// view from the renderer's layout, fills it and takes clicks on it.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener eventListener;

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    public NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view);
    }

    public void prepare(View view) {
        if (eventListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(v);
                }
            });
        }
        if (eventListener != null) {
            eventListener.onImpression(view);
        }
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.eventListener = listener;
    }
}
