/*
 * Holds a Unity Ads rewarded placement and its activity. isEnabled shows the ad at once rather
 * than only reporting a state, and falls back to a shared waiting activity when none was given.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.skrr.ness.data.AdStyle;
import com.skrr.ness.request.base.WaitingActivity;
import com.unity3d.ads.UnityAds;

public class UnityRewardAd extends AdContentHolder<UnityAds> {
    public String placementId;
    public Activity activity;

    public UnityRewardAd(String placementId, Activity activity) {
        this.placementId = placementId;
        this.activity = activity;
        adStyle = AdStyle.unity_rewards_vedio;
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return getUnityAds();
    }

    @Override
    public boolean isEnabled() {
        // The fallback activity is kept in the field for later calls.
        if (activity == null) {
            activity = WaitingActivity.getInstance();
        }

        // A null or empty placement id shows nothing and returns false.
        if (!TextUtils.isEmpty(placementId)) {
            UnityAds.show(activity, placementId);
            return true;
        }

        return false;
    }

    /**
     * Returns the value held by the base holder.
     */
    public UnityAds getUnityAds() {
        return value;
    }
}
