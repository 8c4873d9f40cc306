// Stand-in for MoPub SDK's com.mopub.mobileads.MoPubView (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server): a banner
// view showing a plain placeholder.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class MoPubView extends TextView {
    public MoPubView(Context context) {
        super(context);
        setText("Ad");
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);
    }

    private BannerAdListener listener;

    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** Fills at once; a tap on the banner is a click. */
    public void loadAd() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBannerClicked(MoPubView.this);
            }
        });
        listener.onBannerLoaded(this);
    }
}
