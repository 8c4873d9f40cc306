// Stand-in for Vungle SDK's com.vungle.warren.Vungle (com.vungle:publisher-sdk-android, not served by any
// registry). Starting it reports success and fills the first given placement at once (the auto-cached one);
// a load fills a placement it was started with at once; playing puts up a plain placeholder dialog over the
// app's screen in front (the SDK opens its own screen from any context): a tap on the ad is a click, its close
// button ends the ad as completed.
package com.vungle.warren;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdPlaceholder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class Vungle {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> cached = new HashSet<>();
    private static Context context;

    private Vungle() {
    }

    public static void init(final Collection<String> placementIds, String appId, Context ctx, final InitCallback callback) {
        context = ctx;
        AdPlaceholder.follow(ctx);
        placements.addAll(placementIds);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
                if (!placementIds.isEmpty()) {
                    String first = placementIds.iterator().next();
                    cached.add(first);
                    callback.onAutoCacheAdAvailable(first);
                }
            }
        });
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static Collection<String> getValidPlacements() {
        return new ArrayList<>(placements);
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!placements.contains(placementId)) {
                    callback.onError(placementId, new IllegalArgumentException("invalid placement " + placementId));
                    return;
                }
                cached.add(placementId);
                callback.onAdLoad(placementId);
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return cached.contains(placementId);
    }

    /** Shows the placement's placeholder ad; a tap on it clicks, its close button ends it as completed. */
    public static void playAd(final String placementId, Object settings, final PlayAdCallback callback) {
        Activity activity = AdPlaceholder.screen(context);
        if (activity == null || !cached.remove(placementId)) {
            callback.onError(placementId, new IllegalStateException("ad not available"));
            return;
        }
        final boolean[] clicked = {false};
        AdPlaceholder.show(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAdEnd(placementId, true, clicked[0]);
            }
        });
        callback.onAdStart(placementId);
    }
}
