package unnamed;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Loads a MoPub interstitial over the activity for the adapter and hears what it reports.
 */
class InterstitialShowTask implements Runnable, MoPubInterstitial.InterstitialAdListener {
    final RewardedVideoAdapter adapter;
    final Activity activity;

    InterstitialShowTask(RewardedVideoAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void run() {
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, adapter.getConfig().getPlacementId());
        interstitial.setInterstitialAdListener(this);
        interstitial.load();
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        RewardedVideoAdapter.setLoadedAd(adapter, new NetworkAd<MoPubInterstitial>(interstitial, adapter.getConfig().getStyle()) {
            @Override
            public boolean isEnabled() {
                return value.isReady() && value.show();
            }
        });
        RewardedVideoAdapter.notifyLoaded(adapter);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        RewardedVideoAdapter.setError(adapter, errorCode.toString());
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        RewardedVideoAdapter.notifyShowed(adapter);
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        RewardedVideoAdapter.notifyClicked(adapter);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        RewardedVideoAdapter.notifyClosed(adapter);
    }
}
