// Stand-in for MoPub SDK's com.mopub.mobileads.MoPubRewardedVideos (com.mopub:mopub-sdk 5.8.0 is served, but
// shows no ad without its ad server). A load fills at once; showing puts up a plain placeholder dialog over the
// activity given to MoPub.onCreate: a tap on the ad is a click, its close button completes and closes the video.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdPlaceholder;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class MoPubRewardedVideos {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> loaded = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded.add(adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId) {
        Activity activity = MoPub.getActivity();
        final MoPubRewardedVideoListener current = listener;
        if (!loaded.remove(adUnitId) || activity == null) {
            current.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
            return;
        }
        AdPlaceholder.show(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current.onRewardedVideoClicked(adUnitId);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
                current.onRewardedVideoClosed(adUnitId);
            }
        });
        current.onRewardedVideoStarted(adUnitId);
    }
}
