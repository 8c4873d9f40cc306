package unnamed;

import android.view.View;

import com.mopub.nativeads.NativeAd;

/**
 * Hands a MoPub native ad's impression and click to the adapter that loaded it.
 */
class NativeAdEventListener implements NativeAd.MoPubNativeEventListener {
    final NativeAdListener2 owner;

    NativeAdEventListener(NativeAdListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onImpression(View view) {
        RewardedVideoAdapter.notifyShowed(owner.owner);
    }

    @Override
    public void onClick(View view) {
        RewardedVideoAdapter.notifyClicked(owner.owner);
    }
}
