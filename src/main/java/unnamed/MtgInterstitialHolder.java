package unnamed;

import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.skrr.ness.data.AdStyle;

/**
 * A filled Mintegral interstitial; checking it shows it, and answers whether the show failed.
 */
class MtgInterstitialHolder extends AdContentHolder<MTGInterstitialHandler> {
    boolean showFailed;

    MtgInterstitialHolder(MTGInterstitialHandler handler) {
        this.value = handler;
        this.adStyle = AdStyle.mtg_interstitial;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public boolean isEnabled() {
        if (value == null) {
            return false;
        }
        value.show();
        return !showFailed;
    }

    @Override
    public void render() {
        if (value != null) {
            value.setInterstitialListener(null);
        }
    }
}
