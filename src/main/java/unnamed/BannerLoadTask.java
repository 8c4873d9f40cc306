package unnamed;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Loads a MoPub banner for the adapter and hears how it loads and is clicked.
 */
class BannerLoadTask implements Runnable, MoPubView.BannerAdListener {
    final RewardedVideoAdapter adapter;

    BannerLoadTask(RewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        MoPubView view = new MoPubView(adapter.getSlot().getContext());
        view.setAdUnitId(adapter.getConfig().getPlacementId());
        view.setBannerAdListener(this);
        view.loadAd();
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        RewardedVideoAdapter.setLoadedAd(adapter, new NetworkAd<>(banner, adapter.getConfig().getStyle()));
        RewardedVideoAdapter.notifyLoaded(adapter);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        RewardedVideoAdapter.setError(adapter, errorCode.toString());
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        RewardedVideoAdapter.notifyClicked(adapter);
    }
}
