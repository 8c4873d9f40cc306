package unnamed;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;
import com.vungle.warren.LoadAdCallback;

class VungleLoadCallback implements LoadAdCallback {
    final VungleAdapter owner;
    final VungleInterstitialAd listener;

    VungleLoadCallback(VungleAdapter owner, VungleInterstitialAd listener) {
        this.owner = owner;
        this.listener = listener;
    }


    @Override
    public void onAdLoad(String adId) {
        DebugLog.logInfo(ResourceKeys.resolve(""), ResourceKeys.resolve("") + adId);

        if (VungleAdapter.isDone(owner)) {
            return;
        }
        VungleAdapter.setLoaded(owner, true);
        VungleAdapter.setAd(owner, listener);
        VungleAdapter.notifyAvailable(owner);
    }

    @Override
    public void onError(String adId, Throwable throwable) {
        if (VungleAdapter.isDone(owner)) {
            return;
        }
        VungleAdapter.setLoaded(owner, true);
        VungleAdapter.notifyFailure(owner, throwable.getMessage());
    }
}
