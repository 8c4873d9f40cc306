package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Delivers an AppLovin banner to the loader once its view has an ad.
 */
class AdViewLoadListener implements AppLovinAdLoadListener {
    final AppLovinAdLoader loader;
    final AppLovinAdView view;

    AdViewLoadListener(AppLovinAdLoader loader, AppLovinAdView view) {
        this.loader = loader;
        this.view = view;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (AppLovinAdLoader.isFinished(loader)) {
            return;
        }
        AppLovinAdLoader.setFinished(loader, true);
        AppLovinAdLoader.deliver(loader, new NetworkAd<>(view, loader.getConfig().getStyle()));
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
