/*
 * Relays a native ad load result to a RewardedVideoAdapter and acts on only the first callback,
 * whether load or failure. A successful load attaches an event listener, stores a wrapped ad on
 * the adapter and notifies it. A failure records the error code text as the adapter's error.
 */
package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

class NativeAdListener2 implements MoPubNative.MoPubNativeNetworkListener {
  final RewardedVideoAdapter owner;
  private boolean loaded;

  NativeAdListener2(RewardedVideoAdapter rewardedVideoAdapter) {
    owner = rewardedVideoAdapter;
    loaded = false;
  }

  @Override
  public void onNativeLoad(NativeAd nativeAd) {
    // loaded is set by either callback, so any later load or failure is ignored.
    if (!loaded) {
      loaded = true;
      nativeAd.setMoPubNativeEventListener(new NativeAdEventListener(this));
      RewardedVideoAdapter.setLoadedAd(owner, new MopubNativeAdWrapper(nativeAd));
      RewardedVideoAdapter.notifyLoaded(owner);
    }
  }

  @Override
  public void onNativeFail(NativeErrorCode nativeErrorCode) {
    if (!loaded) {
      loaded = true;
      RewardedVideoAdapter.setError(owner, nativeErrorCode.toString());
    }
  }
}
