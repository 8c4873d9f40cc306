package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.skrr.ness.data.AdStyle;

/**
 * A preloaded AppLovin reward video and the listeners its show reports to.
 */
class IncentivizedHolder extends AdContentHolder<AppLovinIncentivizedInterstitial> {
    private final Context context;
    AppLovinAdVideoPlaybackListener videoListener;
    AppLovinAdDisplayListener dismissListener;
    AppLovinAdRewardListener rewardListener;

    IncentivizedHolder(Context context, AppLovinIncentivizedInterstitial incentivized) {
        this.context = context;
        this.value = incentivized;
        this.adStyle = AdStyle.applovin_rewards_vedio;
    }

    @Override
    public boolean isEnabled() {
        if (!value.isAdReadyToDisplay()) {
            return false;
        }
        value.show(context, rewardListener, videoListener, dismissListener, null);
        return true;
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return value;
    }
}
