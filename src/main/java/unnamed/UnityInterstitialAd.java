package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.skrr.ness.data.AdStyle;
import com.skrr.ness.request.base.WaitingActivity;
import com.unity3d.ads.UnityAds;

public class UnityInterstitialAd extends AdContentHolder<UnityAds> {

    public UnityInterstitialAd(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
        adStyle = AdStyle.unity_interstitial_video;
    }

    @Override
    public boolean isEnabled() {
        if (!isAdReady())
            return false;
        if (null == activity) {
            activity = WaitingActivity.getInstance();
        }
        if (!TextUtils.isEmpty(placementId)) {
            UnityAds.show(activity, placementId);
            return true;
        }
        return false;
    }

    @Override
    public void render() {

    }

    public boolean isAdReady() {
        return UnityAds.isReady(placementId);
    }

    @Override
    public Object get() {
        return getUnityAds();
    }

    public UnityAds getUnityAds() {
        return value;
    }

    public String placementId;
    public Activity activity;
}
