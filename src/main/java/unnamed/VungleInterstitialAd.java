package unnamed;

import com.skrr.ness.data.AdStyle;
import com.vungle.warren.Vungle;

/**
 * A filled Vungle placement: showing plays it, and the adapter hears how it ends or that it failed.
 */
public class VungleInterstitialAd extends AdContentHolder<Vungle> {
    private final VungleAdapter adapter;
    private final String placementId;

    public VungleInterstitialAd(VungleAdapter adapter, String placementId, AdStyle style) {
        this.adapter = adapter;
        this.placementId = placementId;
        this.adStyle = style;
    }

    @Override
    public boolean isEnabled() {
        if (!Vungle.canPlayAd(placementId)) {
            return false;
        }
        Vungle.playAd(placementId, null, adapter);
        return !VungleAdapter.hasShowFailed(adapter);
    }

    @Override
    public void render() {
    }

    @Override
    public Object get() {
        return value;
    }
}
