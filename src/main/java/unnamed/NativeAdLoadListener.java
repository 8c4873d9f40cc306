package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;

import java.util.List;

/**
 * Delivers the first loaded AppLovin native ad, in its wrapper, to the loader.
 */
class NativeAdLoadListener implements AppLovinNativeAdLoadListener {
    final AppLovinAdLoader loader;
    final AppLovinNativeAdWrapper wrapper;

    NativeAdLoadListener(AppLovinAdLoader loader, AppLovinNativeAdWrapper wrapper) {
        this.loader = loader;
        this.wrapper = wrapper;
    }

    @Override
    public void onNativeAdsLoaded(List<AppLovinNativeAd> ads) {
        if (AppLovinAdLoader.isFinished(loader)) {
            return;
        }
        AppLovinAdLoader.setFinished(loader, true);
        if (ads == null || ads.isEmpty()) {
            AppLovinAdLoader.deliver(loader, AppLovinAdLoader.failureResult(loader, 204));
            return;
        }
        wrapper.value = ads.get(0);
        AppLovinAdLoader.deliver(loader, wrapper);
        AppLovinAdLoader.notifyAdReceived(loader);
    }

    @Override
    public void onNativeAdsFailedToLoad(int errorCode) {
        if (AppLovinAdLoader.isFinished(loader)) {
            return;
        }
        AppLovinAdLoader.setFinished(loader, true);
        AppLovinAdLoader.deliver(loader, AppLovinAdLoader.failureResult(loader, errorCode));
    }
}
