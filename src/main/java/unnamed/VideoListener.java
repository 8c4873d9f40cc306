package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Hears an AppLovin reward video's playback; its start is the ad showing.
 */
class VideoListener implements AppLovinAdVideoPlaybackListener {
    final AppLovinAdLoader loader;

    VideoListener(AppLovinAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
        AppLovinAdLoader.notifyDisplayed(loader);
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
    }
}
