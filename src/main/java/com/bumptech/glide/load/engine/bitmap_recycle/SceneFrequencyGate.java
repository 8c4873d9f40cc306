package com.bumptech.glide.load.engine.bitmap_recycle;

import android.content.Context;

import com.mopub.adwidget.SceneRules;

/**
 * Frequency gate of a scene placement, kept under a Glide package name: the placement's interval
 * has passed.
 */
public final class SceneFrequencyGate {
    private SceneFrequencyGate() {
    }

    public static boolean intervalPassed(int placement) {
        Context context = com.facebook.internal.AdAppContext.getContext();
        return SceneRules.isIntervalPassed(context, placement);
    }
}
