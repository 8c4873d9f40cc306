/*
 * Holds a MoPub rewarded-video ad unit ID under the MoPub rewarded style. isEnabled shows the
 * video when MoPub reports one ready for that ID, returning true, and otherwise returns false
 * without showing anything.
 */
package unnamed;

import com.mopub.mobileads.MoPubRewardedVideos;
import com.skrr.ness.data.AdStyle;

public class MoPubRewardedAd extends AdContentHolder<MoPubRewardedVideos> {
    public MoPubRewardedAd(String placementKey) {
        this.adStyle = AdStyle.mopub_rewards_vedio;
        this.adUnitId = placementKey;
    }

    public String adUnitId;

    @Override
    public Object get() {
        return getVideo();
    }

    @Override
    public boolean isEnabled() {
        if (MoPubRewardedVideos.hasRewardedVideo(this.adUnitId)) {
            MoPubRewardedVideos.showRewardedVideo(this.adUnitId);
            return true;
        }
        return false;
    }

    @Override
    public void render() {

    }

    public MoPubRewardedVideos getVideo() {
        // Returns the value field inherited from AdContentHolder.
        return this.value;
    }
}
