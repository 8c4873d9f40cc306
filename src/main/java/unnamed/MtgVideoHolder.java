/*
 * Wraps a Mintegral interstitial video handler as an ad holder tagged mtg_interstitial_video.
 * isEnabled shows the video only when the handler reports it ready, and render detaches the video
 * listener.
 */
package unnamed;

import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.skrr.ness.data.AdStyle;

/**
 * A filled Mintegral interstitial video; checking it shows it when ready.
 */
class MtgVideoHolder extends AdContentHolder<MTGInterstitialVideoHandler> {

    MtgVideoHolder(MTGInterstitialVideoHandler handler) {
        this.value = handler;
        this.adStyle = AdStyle.mtg_interstitial_video;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public boolean isEnabled() {
        // A handler that is not ready yet also fails the check, and nothing is shown.
        if (value == null || !value.isReady()) {
            return false;
        }
        value.show();
        return true;
    }

    @Override
    public void render() {
        if (value != null) {
            value.setInterstitialVideoListener(null);
        }
    }
}
