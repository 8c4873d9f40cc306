/*
 * Forwards MoPub rewarded-video callbacks to the owning adapter through static
 * RewardedVideoAdapter helpers. The loadReported flag lets only the first load outcome, success or
 * failure, through and ignores later load callbacks. Playback errors are not forwarded, and
 * completion calls setCompleted with false.
 */
package unnamed;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

class RewardedVideoListener implements MoPubRewardedVideoListener {
    final RewardedVideoAdapter owner;
    /**
     * Set by whichever load callback fires first and never cleared, so one listener reports at
     * most one load result.
     */
    private boolean loadReported;

    RewardedVideoListener(RewardedVideoAdapter adapter) {
        this.owner = adapter;
        this.loadReported = false;
    }

    @Override public void onRewardedVideoLoadSuccess(String s) {
        if (loadReported) {
            return;
        }
        loadReported = true;
        // Builds the loaded ad from the ad unit id in the adapter's request parameters, not the id
        // passed to this callback, and stores it before notifying.
        RewardedVideoAdapter.setLoadedAd(owner, new MoPubRewardedAd(RewardedVideoAdapter.getRequestParams(owner).getAdUnitId()));
        RewardedVideoAdapter.notifyLoaded(owner);
    }

    @Override public void onRewardedVideoLoadFailure(String s, MoPubErrorCode errorCode) {
        if (loadReported) {
            return;
        }
        loadReported = true;
        RewardedVideoAdapter.setError(owner, errorCode.toString());
    }

    @Override public void onRewardedVideoStarted(String s) {
        RewardedVideoAdapter.notifyShowed(this.owner);
    }

    @Override public void onRewardedVideoPlaybackError(String s, MoPubErrorCode errorCode) {}

    @Override public void onRewardedVideoClicked(String s) {
        RewardedVideoAdapter.notifyClicked(this.owner);
    }

    @Override public void onRewardedVideoClosed(String s) {
        RewardedVideoAdapter.notifyClosed(this.owner);
    }

    @Override public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
        RewardedVideoAdapter.setCompleted(this.owner, false);
    }
}
