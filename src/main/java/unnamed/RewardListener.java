package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/**
 * Reports an AppLovin reward, once the SDK verified it, to the loader.
 */
class RewardListener implements AppLovinAdRewardListener {
    final AppLovinAdLoader loader;

    RewardListener(AppLovinAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        AppLovinAdLoader.notifyRewarded(loader);
    }
}
