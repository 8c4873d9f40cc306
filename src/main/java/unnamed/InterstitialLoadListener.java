package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Keeps a loaded AppLovin interstitial ad in its holder and delivers the holder to the loader.
 */
class InterstitialLoadListener implements AppLovinAdLoadListener {
    final AppLovinAdLoader loader;
    final InterstitialHolder holder;

    InterstitialLoadListener(AppLovinAdLoader loader, InterstitialHolder holder) {
        this.loader = loader;
        this.holder = holder;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (AppLovinAdLoader.isFinished(loader)) {
            return;
        }
        AppLovinAdLoader.setFinished(loader, true);
        holder.ad = ad;
        AppLovinAdLoader.deliver(loader, holder);
        AppLovinAdLoader.notifyAdReceived(loader);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        if (AppLovinAdLoader.isFinished(loader)) {
            return;
        }
        AppLovinAdLoader.setFinished(loader, true);
        AppLovinAdLoader.deliver(loader, AppLovinAdLoader.failureResult(loader, errorCode));
    }
}
