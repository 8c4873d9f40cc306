// Stand-in for Unity Ads' com.unity3d.ads.UnityAds (not served by any registry). It "loads" a
// placement at once and shows a plain placeholder dialog; closing it finishes the ad as
// completed. Listeners hear ready, start, click and finish as the SDK would report them.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdPlaceholder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {

    public enum PlacementState { READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, INIT_SANITY_CHECK_FAIL, AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR, INTERNAL_ERROR }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        addListener(listener);
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    /** Fills the placement and reports it ready. */
    public static void load(final String placementId) {
        ready.add(placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                    l.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Shows the placement's placeholder ad; its close button finishes the ad as completed. */
    public static void show(Activity activity, final String placementId) {
        if (activity == null || !ready.remove(placementId)) {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                l.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
            }
            return;
        }
        AdPlaceholder.show(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                    if (l instanceof com.unity3d.ads.mediation.IUnityAdsExtendedListener) {
                        ((com.unity3d.ads.mediation.IUnityAdsExtendedListener) l).onUnityAdsClick(placementId);
                    }
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                    l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
        for (IUnityAdsListener l : new ArrayList<>(listeners)) {
            l.onUnityAdsStart(placementId);
        }
    }
}
