package com.skrr.ness.request.base;

import android.os.Handler;
import android.os.Looper;

import com.skrr.ness.data.AdInfo;
import com.skrr.ness.data.AdStyle;

import unnamed.AdConfig;
import unnamed.AdContentHolder;

/**
 * One request to one ad network for one ad config. The network adapters fill the load hooks
 * for the formats they serve and report back through the on* methods, which hand the result
 * to the mediation listener.
 */
public abstract class AdRequest2 {

    /** Receives what a request reports. */
    public interface Listener {
        void onLoaded(AdRequest2 request, AdContentHolder ad);

        void onFailed(AdRequest2 request, String message);

        void onShowed(AdRequest2 request);

        void onClicked(AdRequest2 request);

        void onRewarded(AdRequest2 request);

        void onClosed(AdRequest2 request);
    }

    public AdConfig config;
    protected AdSlot context;
    protected AdContentHolder adContent;
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Listener listener;
    public AdInfo info;
    private boolean finished;

    /** Load time after which a request that has not answered fails. */
    private static final long LOAD_TIMEOUT_MS = 30000L;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            onAdFailed("timeout");
        }
    };

    /** Starts the load that fits the config's style, if the adapter can load at all. */
    public void load(AdSlot slot, Listener listener) {
        this.context = slot;
        this.listener = listener;
        this.info = new AdInfo(slot == null ? 0 : slot.getPlacement(), config == null ? null : config.getStyle(),
                config == null ? null : config.getAdUnitId());
        if (!canLoad()) {
            return;
        }
        mainHandler.postDelayed(timeout, LOAD_TIMEOUT_MS);
        dispatch(config == null ? null : config.getStyle());
    }

    /** Loads another style for the given placement in place of the configured one. */
    protected void requestWithStyle(String placementId, AdStyle style) {
        this.config = new AdConfig(style, placementId);
        dispatch(style);
    }

    private void dispatch(AdStyle style) {
        if (style == null) {
            onAdFailed("no ad style");
        } else if (style.isRewarded()) {
            loadRewarded();
        } else if (style.isInterstitial()) {
            loadInterstitial();
        } else if (style.isNative()) {
            loadNative();
        } else {
            loadBanner();
        }
    }

    public AdConfig getConfig() {
        return config;
    }

    public AdSlot getSlot() {
        return context;
    }

    protected abstract boolean canLoad();

    protected abstract void loadBanner();

    protected abstract void loadNative();

    protected abstract void loadInterstitial();

    protected abstract void loadRewarded();

    /** Stops the load timeout, for a request that waits on something else first. */
    protected void cancelTimeout() {
        mainHandler.removeCallbacks(timeout);
    }

    protected void onAdLoaded() {
        if (finished) {
            return;
        }
        finished = true;
        cancelTimeout();
        if (listener != null) {
            listener.onLoaded(this, adContent);
        }
    }

    protected void onAdFailed(String message) {
        if (finished) {
            return;
        }
        finished = true;
        cancelTimeout();
        if (listener != null) {
            listener.onFailed(this, message);
        }
    }

    /** A click reported from outside the adapter, by the ad's own view. */
    public void reportClick() {
        onAdClicked();
    }

    protected void onAdShowed() {
        if (listener != null) {
            listener.onShowed(this);
        }
    }

    protected void onAdClicked() {
        if (listener != null) {
            listener.onClicked(this);
        }
    }

    protected void onAdRewarded() {
        if (listener != null) {
            listener.onRewarded(this);
        }
    }

    protected void onAdClosed() {
        if (listener != null) {
            listener.onClosed(this);
        }
    }
}
