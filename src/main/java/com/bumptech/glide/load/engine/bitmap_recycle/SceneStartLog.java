package com.bumptech.glide.load.engine.bitmap_recycle;

/** Log tag of the scene module's start, kept under a Glide package name. */
public final class SceneStartLog {
    public static final String TAG = "SdkInitializer";

    private SceneStartLog() {
    }
}
