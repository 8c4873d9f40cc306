package unnamed;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.skrr.ness.data.AdStyle;

public class RewardAdHolder extends AdContentHolder<RewardedVideoAd> {

    public RewardAdHolder(RewardedVideoAd adContent) {
        this.value = adContent;
        adStyle = AdStyle.admob_rewards_vedio;
    }

    public RewardedVideoAd getAd() {
        return this.value;
    }

    @Override
    public  void render() {
        RewardedVideoAd rewardedVideoAd = getAd();
        if(rewardedVideoAd == null)
        {
            return;
        }
        rewardedVideoAd.destroy();
    }


    @Override
    public boolean isEnabled() {
        RewardedVideoAd rvAd = getAd();
        if(rvAd == null) {
            return false;
        }
        if(!rvAd.isLoaded()){
            return false;
        }
        rvAd.show();
        return true;
    }

    @Override
    public Object get(){
        return getAd();
    }
}
