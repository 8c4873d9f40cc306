package unnamed;

import com.skrr.ness.data.AdStyle;
import com.skrr.ness.request.base.AdRequest2;

/**
 * Picks the network adapter for an ad config by its style.
 */
final class AdMediator {
    private AdMediator() {
    }

    static AdRequest2 create(AdConfig config) {
        AdStyle style = config == null ? null : config.getStyle();
        if (style == null) {
            return null;
        }
        switch (style) {
            case unity_interstitial_video:
            case unity_rewards_vedio:
                return new UnityAdapter(config);
            case mtg_native:
            case mtg_interstitial:
            case mtg_interstitial_video:
                return new MintegralAdRequest(config);
            case fb_native:
            case fb_interstitial:
                return new FacebookAdAdapter(config);
            case vungle_interstitial_video:
            case vungle_rewards_vedio:
                return new VungleAdapter(config);
            case mopub_banner:
            case mopub_native:
            case mopub_interstitial:
            case mopub_rewards_vedio:
                return new RewardedVideoAdapter(config);
            case applovin_banner:
            case applovin_native:
            case applovin_interstitial:
            case applovin_rewards_vedio:
                return new AppLovinAdLoader(config);
            case awk_native:
                return new AdLoadRequest(config);
            default:
                return null;
        }
    }
}
