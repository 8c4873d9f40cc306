package unnamed;

import com.dradetia.ads.KeyResolver;
import com.calleto.android.DebugLog;
import com.vungle.warren.LoadAdCallback;

class VungleLoadCallback implements LoadAdCallback {
    final VungleAdapter owner;
    final AdLoadListener listener;

    VungleLoadCallback(VungleAdapter owner, AdLoadListener listener) {
        this.owner = owner;
        this.listener = listener;
    }


    @Override
    public void onAdLoad(String adId) {
        DebugLog.logInfo(KeyResolver.resolve(""), KeyResolver.resolve("") + adId);

        if (VungleAdapter.isLoading(owner)) {
            return;
        }
        VungleAdapter.setLoading(owner, true);
        VungleAdapter.notifyLoaded(owner, listener);
        VungleAdapter.finishLoad(owner);
    }

    @Override
    public void onError(String adId, Throwable throwable) {
        if (VungleAdapter.isLoading(owner)) {
            return;
        }
        VungleAdapter.setLoading(owner, true);
        VungleAdapter.notifyError(owner, throwable.getMessage());
    }
}
