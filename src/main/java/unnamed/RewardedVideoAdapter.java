/*
 * Adapts MoPub ads to the AdRequest2 lifecycle, with one load method each for banner, native,
 * interstitial and rewarded video. Each method first checks what it needs: request options with a
 * renderer, a current waiting activity, or an Activity context. When that is missing, the method
 * logs, reports failure through onAdFailed and returns. Otherwise the banner, native and
 * interstitial paths post a task to mainHandler, while the rewarded path loads directly through
 * MoPubRewardedVideos. The static methods at the end let listener and task objects set the loaded
 * ad and fire the base class callbacks.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;
import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.request.base.AdRequest2;
import com.skrr.ness.request.base.WaitingActivity;
import com.calleto.android.DebugLog;

import java.util.EnumSet;

public class RewardedVideoAdapter extends AdRequest2 {

    public RewardedVideoAdapter(AdConfig adInfo) {
        super();

        config = adInfo;
    }


    @Override
    protected boolean canLoad() {
        // A failed SDK class check both fails the request with a null message and returns false.
        if (!SdkClassChecker.hasClassSetC()) {
            DebugLog.error(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
            onAdFailed(null);
            return false;
        }

        return true;
    }

    @Override
    protected void loadBanner() {
        mainHandler.post(new BannerLoadTask(this));
    }

    @Override
    protected void loadNative() {

        // Options may be null; then the renderer is null and the request fails below, so
        // adapterList is dereferenced only after that check.
        AdRequestOptions adapterList = context.getRequestOptions();

        String keywords = adapterList != null ? adapterList.keywords : null;
        MoPubAdRenderer adRenderer = adapterList != null ? adapterList.adRenderer : null;

        if (adRenderer == null) {
            DebugLog.errorDetail(ResourceKeys.resolve(""), ResourceKeys.resolve("") + context.getName(),
                    ResourceKeys.resolve(""));
            super.onAdFailed(ResourceKeys.resolve(""));
            return;
        }

        // When the options name no desired assets, these six defaults are requested.
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = adapterList.desiredAssets != null
                ? adapterList.desiredAssets
                : EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                        RequestParameters.NativeAdAsset.TEXT,
                        RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                        RequestParameters.NativeAdAsset.MAIN_IMAGE,
                        RequestParameters.NativeAdAsset.ICON_IMAGE,
                        RequestParameters.NativeAdAsset.STAR_RATING);

        Location location = adapterList.location;
        // The renderer is registered on the native loader before the request task is posted to the
        // main thread.
        MoPubNative moPubNative = new MoPubNative(context.getContext(), config.getPlacementId(),
                new NativeAdListener2(this));
        moPubNative.registerAdRenderer(adRenderer);

        RequestParameters requestParameters = new RequestParameters.Builder()
                .keywords(keywords)
                .location(location)
                .desiredAssets(desiredAssets)
                .build();

        mainHandler.post(new MoPubRequestTask(this, moPubNative, requestParameters));
    }

    @Override
    protected void loadInterstitial() {

        // The pending timeout is cancelled before the activity check, so it is cancelled even when
        // the request then fails.
        cancelTimeout();

        android.app.Activity question = WaitingActivity.getInstance();
        if (question == null) {
            // Unlike the other paths, this error is logged only when debug logging is on.
            if (DebugLog.isEnabled()) {
                DebugLog.errorDetail(ResourceKeys.resolve(""), ResourceKeys.resolve("") + context.getName(),
                        ResourceKeys.resolve(""));
            }

            super.onAdFailed(ResourceKeys.resolve(""));

            return;
        }

        mainHandler.post(new InterstitialShowTask(this, question));
    }

    @Override
    protected void loadRewarded() {
        Activity question = null;
        // Rewarded video needs an Activity; any other kind of context leads to failure.
        if (context.getContext() instanceof Activity) {
            question = (Activity) context.getContext();
        }

        if (question == null) {
            DebugLog.errorDetail(ResourceKeys.resolve(""), ResourceKeys.resolve("") + context.getName(),
                    ResourceKeys.resolve(""));
            super.onAdFailed(ResourceKeys.resolve(""));
            return;
        }

        // MoPub.onCreate is called with the activity before the listener is set and the load
        // starts.
        MoPub.onCreate(question);

        // The listener is set on the static MoPubRewardedVideos class, not on this instance.
        MoPubRewardedVideos.setRewardedVideoListener(new RewardedVideoListener(this));

        MoPubRewardedVideos.loadRewardedVideo(config.getPlacementId());
    }

    static void setLoadedAd(RewardedVideoAdapter adapter, AdContentHolder ad) {
        adapter.adContent = ad;
    }

    static void notifyLoaded(RewardedVideoAdapter adapter) {
        adapter.onAdLoaded();
    }

    static void setError(RewardedVideoAdapter adapter, String message) {
        adapter.onAdFailed(message);
    }

    static AdConfig getRequestParams(RewardedVideoAdapter adapter) {
        return adapter.config;
    }

    static void notifyShowed(RewardedVideoAdapter adapter) {
        adapter.onAdShowed();
    }

    static void notifyClicked(RewardedVideoAdapter adapter) {
        adapter.onAdClicked();
    }

    static void notifyClosed(RewardedVideoAdapter adapter) {
        adapter.onAdClosed();
    }

    /**
     * skipped is not read; onAdRewarded is called in either case.
     */
    static void setCompleted(RewardedVideoAdapter adapter, boolean skipped) {
        adapter.onAdRewarded();
    }
}
