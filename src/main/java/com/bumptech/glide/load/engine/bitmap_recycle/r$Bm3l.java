package com.bumptech.glide.load.engine.bitmap_recycle;

import android.content.Context;

import com.mopub.adwidget.SceneRules;

/**
 * Frequency gate of a scene placement, kept under a Glide package name: the placement's interval
 * has passed.
 */
public final class r$Bm3l {
    private r$Bm3l() {
    }

    public static boolean $b$_s3(int placement) {
        Context context = com.facebook.internal.X$m$.n_m$1J();
        return SceneRules.isIntervalPassed(context, placement);
    }
}
