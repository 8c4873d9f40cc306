package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.mq8X;
import com.bumptech.glide.load.n_m$1J;
import com.bumptech.glide.load.GlobalCapGate;
import com.bumptech.glide.load.s45737;
import com.quadavel.base.MainApp;
import com.skrr.ness.data.AdInfo;
import com.skrr.ness.data.AdStyle;
import com.skrr.ness.request.base.AdRequest2;
import com.skrr.ness.request.base.AdSlot;
import com.skrr.ness.request.base.WaitingActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import health.male.female.care.fitness.R;

/**
 * The app's ad facade. Each placement (1001 splash, 1005 report, 1008 training, 1009 complete,
 * 1011/1012 course, 1013 diet...) has a list of ad configs from the bundled ad config; a load
 * tries them in order through the mediation layer and keeps the ad that filled until it is
 * shown. Listeners registered for a placement hear that placement's ad events.
 */
public class AdManager {

    /** Expiry of a loaded ad that has not been shown. */
    private static final long AD_EXPIRY_MS = 60 * 60 * 1000L;

    private static AdManager instance;
    private static final Config config = new Config();
    private static final AdHelper adHelper = new AdHelper();

    private final SparseArray<List<RewardVideoAdListener>> listeners = new SparseArray<>();
    private final SparseArray<CachedAd> ads = new SparseArray<>();
    private final SparseArray<AdRequestConfig> requests = new SparseArray<>();
    private final SparseArray<List<AdConfig>> adConfigs = new SparseArray<>();
    private final SparseArray<AdRequest2> loading = new SparseArray<>();
    private final SparseArray<ViewGroup> pendingContainers = new SparseArray<>();
    private final SparseArray<RewardResultListener> pendingShows = new SparseArray<>();
    private JSONObject placements;
    private Activity activity;
    private int showing = -1;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static Config getConfig() {
        return config;
    }

    public static AdHelper getAdHelper() {
        return adHelper;
    }

    /** Makes sure the facade exists before an activity comes to the front. */
    public static void prepare() {
        getInstance();
    }

    /** Whether ads are on: the config switch, and not for VIP users. */
    public boolean isEnabled() {
        return config.isEnabled() && !AccountManager.getInstance().isVip();
    }

    /** The gate of every ProxyActivity: whether the screen is held back for the ad layer. */
    public boolean shouldBlock(FragmentActivity activity, boolean force) {
        return com.mopub.mobileads.ConsentGate.checkConsent(activity, force);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        WaitingActivity.setCurrent(activity);
    }

    /** Loads the placement's ad unless one is ready or loading. */
    public void preload(int placement) {
        if (!isEnabled() || isReady(placement) || loading.get(placement) != null) {
            return;
        }
        AdRequestConfig request = getRequestConfig(placement);
        if (request == null) {
            return;
        }
        // The placement's caps: its request interval, the global and count caps, then its request count.
        if (!new s45737(new GlobalCapGate(new mq8X(new n_m$1J(null, request, true), request, true), request), request, false).passes()) {
            dispatchFail("capped", placement, request);
            return;
        }
        dispatchRequest(placement, request);
        loadNext(placement, request, 0);
    }

    /**
     * Gets the placement's ad ready on the activity: the screen the ad will show over, and its
     * load (the splash readies 1010, a course its reward placement as it opens).
     */
    public void show(int placement, Activity activity) {
        if (activity != null) {
            setActivity(activity);
        }
        preload(placement);
    }

    /** Registers a listener for the placement's ad events. */
    public void show(int placement, RewardVideoAdListener listener) {
        registerRewardListener(placement, listener);
    }

    /**
     * Shows the placement's reward ad. The callback hears onScanReset() when the ad opens, then
     * onScanResult(false) when the ad closes after its reward (the caller goes on, as the heart
     * rate scan and MainActivity1's pending callback do) and onScanResult(true) when it closes
     * without reward. Without an ad to show it hears nothing: what the ad unlocks stays locked.
     */
    public void show(int placement, Activity activity, ScanStateListener callback) {
        RewardResultListener resultListener = new RewardResultListener(placement, callback);
        registerRewardListener(placement, resultListener);
        if (showIfReady(placement, activity)) {
            return;
        }
        if (isEnabled() && getRequestConfig(placement) != null) {
            // Shown as soon as the requested ad fills.
            pendingShows.put(placement, resultListener);
            preload(placement);
            return;
        }
        resultListener.onAdFail("no ad", null);
    }

    /** Shows the placement's ad if one is loaded; returns whether it showed. */
    public boolean showIfReady(int placement, Activity activity) {
        if (activity != null) {
            setActivity(activity);
        }
        if (!isEnabled() || !isReady(placement)) {
            return false;
        }
        CachedAd ad = ads.get(placement);
        ad.consume();
        showing = placement;
        if (ad.getAd().isEnabled()) {
            return true;
        }
        showing = -1;
        ads.remove(placement);
        return false;
    }

    public boolean isReady(int placement) {
        CachedAd ad = ads.get(placement);
        return ad != null && ad.isValid() && ad.getAd() != null;
    }

    public void registerRewardListener(int placement, RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        List<RewardVideoAdListener> list = listeners.get(placement);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(placement, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeListener(int placement, RewardVideoAdListener listener) {
        List<RewardVideoAdListener> list = listeners.get(placement);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Puts the placement's native ad into the container, or loads one and puts it there when it fills. */
    public void showAd(int placement, ViewGroup container, int anim) {
        if (container == null || !isEnabled()) {
            return;
        }
        if (isReady(placement)) {
            CachedAd ad = ads.get(placement);
            ads.remove(placement);
            ad.consume();
            if (NativeAdViews.bind(ad, container) && anim != 0) {
                container.startAnimation(AnimationUtils.loadAnimation(container.getContext(), anim));
            }
            preload(placement);
        } else {
            pendingContainers.put(placement, container);
            preload(placement);
        }
    }

    /** Empties the container and drops the placement's ad. */
    public void releaseAd(int placement, ViewGroup container) {
        pendingContainers.remove(placement);
        if (container != null) {
            container.removeAllViews();
        }
        CachedAd ad = ads.get(placement);
        if (ad != null) {
            ads.remove(placement);
            ad.destroy();
        }
    }

    /** The placement ids that the bundled ad config gives the network of the style. */
    List<String> getPlacementIds(AdStyle style) {
        Set<String> ids = new LinkedHashSet<>();
        JSONObject all = getPlacements();
        for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
            JSONArray items = all.optJSONArray(keys.next());
            for (int i = 0; items != null && i < items.length(); i++) {
                AdConfig config = new AdConfig(items.optJSONObject(i));
                if (config.getStyle() != null && config.getStyle().getSourceId() == style.getSourceId()) {
                    ids.add(config.getPlacementId());
                }
            }
        }
        return new ArrayList<>(ids);
    }

    private Context getContext() {
        if (activity != null) {
            return activity.getApplicationContext();
        }
        return MainApp.getContext();
    }

    /** The placement's request: its caps and ad configs, read from the bundled ad config. */
    private AdRequestConfig getRequestConfig(int placement) {
        AdRequestConfig request = requests.get(placement);
        if (request != null) {
            return request;
        }
        JSONArray items = getPlacements().optJSONArray(String.valueOf(placement));
        if (items == null || items.length() == 0) {
            return null;
        }
        JSONObject caps = getPlacements().optJSONObject("caps").optJSONObject(String.valueOf(placement));
        request = new AdRequestConfig(placement, 0).setRetryCount(caps.optInt("retry", -1)).setDelay(caps.optInt("count", -1))
                .setPriority(caps.optInt("global", -1)).setRequestTime(caps.optLong("interval", -1));
        List<AdConfig> configs = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                configs.add(new AdConfig(item));
            }
        }
        adConfigs.put(placement, configs);
        requests.put(placement, request);
        return request;
    }

    private JSONObject getPlacements() {
        if (placements == null) {
            placements = new JSONObject();
            Context context = getContext();
            if (context != null) {
                try (InputStream in = context.getResources().openRawResource(R.raw.ad_config);
                     Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                    placements = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
                } catch (Exception ignored) {
                }
            }
        }
        return placements;
    }

    /** Tries the placement's configs from the given index until one fills. */
    private void loadNext(int placement, AdRequestConfig request, int index) {
        List<AdConfig> configs = adConfigs.get(placement);
        while (index < configs.size()) {
            AdConfig adConfig = configs.get(index);
            AdRequest2 adRequest = AdMediator.create(adConfig);
            if (adRequest != null) {
                request.setAdConfig(adConfig);
                loading.put(placement, adRequest);
                adRequest.load(new AdSlot(activity != null ? activity : getContext(), String.valueOf(placement)),
                        new Bridge(placement, request, index));
                return;
            }
            index++;
        }
        loading.remove(placement);
        dispatchFail("no fill", placement, request);
    }

    private List<RewardVideoAdListener> listenersOf(int placement) {
        List<RewardVideoAdListener> list = listeners.get(placement);
        return list == null ? new ArrayList<RewardVideoAdListener>() : new ArrayList<>(list);
    }

    private void dispatchRequest(int placement, AdRequestConfig request) {
        for (RewardVideoAdListener l : listenersOf(placement)) {
            l.onAdRequest(request);
        }
    }

    private void dispatchFail(String message, int placement, AdRequestConfig request) {
        for (RewardVideoAdListener l : listenersOf(placement)) {
            l.onAdFail(message, request);
        }
    }

    /** Hands one request's reports to the placement's listeners. */
    private final class Bridge implements AdRequest2.Listener {
        private final int placement;
        private final AdRequestConfig request;
        private final int index;
        private CachedAd cachedAd;
        private boolean rewarded;

        Bridge(int placement, AdRequestConfig request, int index) {
            this.placement = placement;
            this.request = request;
            this.index = index;
        }

        @Override
        public void onLoaded(AdRequest2 adRequest, AdContentHolder ad) {
            loading.remove(placement);
            AdConfig adConfig = adRequest.getConfig();
            cachedAd = new CachedAd(ad, new AdInfo(placement, adConfig.getStyle(), adConfig.getAdUnitId()), adConfig, null);
            cachedAd.setExpiry(System.currentTimeMillis() + AD_EXPIRY_MS);
            cachedAd.setListener(new AdListener() {
                @Override
                public void onAdShown(CachedAd ad) {
                    for (RewardVideoAdListener l : listenersOf(placement)) {
                        l.onAdShow(request, ad);
                    }
                }

                @Override
                public void onAdClicked(CachedAd ad) {
                    for (RewardVideoAdListener l : listenersOf(placement)) {
                        l.onAdClick(request, ad);
                    }
                }
            });
            ads.put(placement, cachedAd);
            if (pendingShows.get(placement) != null) {
                pendingShows.remove(placement);
                showIfReady(placement, activity);
            }
            ViewGroup container = pendingContainers.get(placement);
            if (container != null) {
                pendingContainers.remove(placement);
                showAd(placement, container, 0);
            } else if (adConfig.getStyle().isNative() && !listenersOf(placement).isEmpty()) {
                // A page that puts its native ad up itself (the scene page) gets it as the request's finish.
                ads.remove(placement);
                cachedAd.consume();
                for (RewardVideoAdListener l : listenersOf(placement)) {
                    l.onAdFinish(true, request, cachedAd);
                }
            }
        }

        @Override
        public void onFailed(AdRequest2 adRequest, String message) {
            loadNext(placement, request, index + 1);
        }

        @Override
        public void onShowed(AdRequest2 adRequest) {
            if (showing != placement) {
                return;
            }
            for (RewardVideoAdListener l : listenersOf(placement)) {
                l.onAdShow(request, cachedAd);
            }
        }

        @Override
        public void onClicked(AdRequest2 adRequest) {
            if (cachedAd != null) {
                cachedAd.notifyClicked();
            }
        }

        @Override
        public void onRewarded(AdRequest2 adRequest) {
            if (showing != placement) {
                return;
            }
            rewarded = true;
            for (RewardVideoAdListener l : listenersOf(placement)) {
                l.onRewarded(request, cachedAd);
            }
        }

        @Override
        public void onClosed(AdRequest2 adRequest) {
            if (showing != placement) {
                return;
            }
            showing = -1;
            if (ads.get(placement) == cachedAd) {
                ads.remove(placement);
            }
            for (RewardVideoAdListener l : listenersOf(placement)) {
                l.onAdFinish(rewarded, request, cachedAd);
            }
            for (RewardVideoAdListener l : listenersOf(placement)) {
                l.onAdClose(request, cachedAd);
            }
            cachedAd.destroy();
        }
    }

    /** Turns a reward ad's outcome into the caller's ScanStateListener result: false once rewarded. */
    private final class RewardResultListener extends NoOpAdListener {
        private final int placement;
        private final ScanStateListener callback;
        private boolean rewarded;

        RewardResultListener(int placement, ScanStateListener callback) {
            this.placement = placement;
            this.callback = callback;
        }

        @Override
        public void onAdShow(AdRequestConfig config, CachedAd ad) {
            if (callback != null) {
                callback.onScanReset();
            }
        }

        @Override
        public void onRewarded(AdRequestConfig config, CachedAd ad) {
            rewarded = true;
        }

        @Override
        public void onAdFail(String message, AdRequestConfig config) {
            if (pendingShows.get(placement) == this) {
                pendingShows.remove(placement);
            }
            removeListener(placement, this);
        }

        @Override
        public void onAdClose(AdRequestConfig config, CachedAd ad) {
            removeListener(placement, this);
            if (callback != null) {
                callback.onScanResult(!rewarded);
            }
        }
    }

    /** The ad switch that screens read before asking for ads. */
    public static final class Config {
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** Reward requests made on a caller's behalf, answered through its ScanStateListener. */
    public static final class AdHelper {
        public void requestAd(int placement, Activity activity, ScanStateListener listener) {
            AdManager.getInstance().show(placement, activity, listener);
        }
    }
}
