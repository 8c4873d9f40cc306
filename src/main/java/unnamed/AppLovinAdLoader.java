/*
 * Requests AppLovin banner, native, interstitial and rewarded ads by overriding the AdRequest2
 * load hooks, using the config passed in and the inherited context. Each load method builds the
 * SDK object, wraps it in a holder and attaches listener objects that receive this loader. Those
 * listeners report back through the static helpers at the bottom, which store the delivered ad in
 * adContent and forward load, failure, show, close, click and reward events to the base-class
 * callbacks.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.request.base.AdRequest2;
import com.calleto.android.DebugLog;

public class AppLovinAdLoader extends AdRequest2 {
    public AppLovinAdLoader(AdConfig context) {
        this.config = context;
    }

    @Override
    protected boolean canLoad() {
        // When the SDK class check fails, the request is logged, failed with a null message and
        // refused by returning false.
        if (!SdkClassChecker.hasClassSetD()) {
            DebugLog.log(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
            onAdFailed(null);
            return false;
        }
        return true;
    }

    @Override
    protected void loadBanner() {
        AdSizeHolder adSize = this.context.getAdSize();

        // BANNER is the default; it is replaced only when the context supplies a holder whose
        // adSize is set.
        AppLovinAdSize size = AppLovinAdSize.BANNER;

        if (adSize != null && adSize.adSize != null) {
            size = adSize.adSize;
        }

        final AppLovinAdView view = new AppLovinAdView(size, this.context.getContext());
        // The view is handed to its load listener so that listener can deliver the same view once
        // an ad arrives.
        view.setAdLoadListener(new AdViewLoadListener(this, view));

        view.setAdClickListener(new AdViewClickListener(this));
        view.setAdDisplayListener(new AdDisplayListenerAdapter(this));
        view.loadNextAd();
    }

    @Override
    protected void loadNative() {
        final AppLovinNativeAdWrapper wrapper = new AppLovinNativeAdWrapper(this.context.getContext());
        wrapper.listener = new NativeAdClickListener(this);
        // Asks for exactly one native ad; the wrapper built above travels with the load listener
        // so the result can be attached to it.
        AppLovinSdk.getInstance(this.context.getContext()).getNativeAdService().loadNativeAds(1, new NativeAdLoadListener(this, wrapper));
    }

    @Override
    protected void loadInterstitial() {
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this.context.getContext()), this.context.getContext());

        InterstitialHolder inter = new InterstitialHolder(dialog);

        dialog.setAdDisplayListener(new AdDisplayListenerAdapter(this));
        dialog.setAdClickListener(new AdViewClickListener(this));

        // Placement IDs longer than three characters are used as zone IDs. A shorter one, such as
        // "abc" with length 3, falls back to a plain interstitial-size request.
        if (this.config.getPlacementId().length() > 3) {
            AppLovinSdk.getInstance(this.context.getContext()).getAdService().loadNextAdForZoneId(this.config.getPlacementId(), new InterstitialLoadListener(this, inter));
        } else {
            AppLovinSdk.getInstance(this.context.getContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new InterstitialLoadListener(this, inter));
        }
    }

    private boolean ready;

    @Override
    protected void loadRewarded() {
        AppLovinIncentivizedInterstitial incentivized;
        // Same three-character threshold as loadInterstitial; a short placement string is set as
        // the user identifier instead of a zone.
        if (this.config.getPlacementId().length() > 3) {
            incentivized = AppLovinIncentivizedInterstitial.create(this.config.getPlacementId(), AppLovinSdk.getInstance(this.context.getContext()));
        } else {
            incentivized = AppLovinIncentivizedInterstitial.create(this.context.getContext());
            incentivized.setUserIdentifier(this.config.getPlacementId());
        }

        IncentivizedHolder holder = new IncentivizedHolder(this.context.getContext(), incentivized);
        holder.videoListener = new VideoListener(this);
        holder.dismissListener = new AdDisplayListenerAdapter(this);
        holder.rewardListener = new RewardListener(this);
        holder.rewardListener = new RewardListener(this);

        // Preloading passes the populated holder to AdLoadListener, which can then deliver it
        // through the static helpers.
        incentivized.preload(new AdLoadListener(this, holder));
    }

    /**
     * Read and written only through the static accessors below, so listener objects can track this
     * flag.
     */
    private boolean finished;

    static boolean isFinished(AppLovinAdLoader loader) {
        return loader.finished;
    }

    static void setFinished(AppLovinAdLoader loader, boolean finished) {
        loader.finished = finished;
    }

    static void deliver(AppLovinAdLoader loader, AdContentHolder ad) {
        loader.adContent = ad;
    }

    static void notifyAdReceived(AppLovinAdLoader loader) {
        loader.onAdLoaded();
    }

    /** Fails the request with the SDK's error code; there is no ad to deliver. */
    static AdContentHolder failureResult(AppLovinAdLoader loader, int errorCode) {
        // The SDK code goes into the failure message, for example 204 becomes "applovin: 204".
        loader.onAdFailed("applovin: " + errorCode);
        return null;
    }

    static void notifyDisplayed(AppLovinAdLoader loader) {
        loader.onAdShowed();
    }

    static void notifyHidden(AppLovinAdLoader loader) {
        loader.onAdClosed();
    }

    static void notifyClicked(AppLovinAdLoader loader) {
        loader.onAdClicked();
    }

    static void notifyRewarded(AppLovinAdLoader loader) {
        loader.onAdRewarded();
    }
}
