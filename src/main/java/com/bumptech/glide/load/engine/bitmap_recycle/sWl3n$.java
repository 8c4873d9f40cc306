package com.bumptech.glide.load.engine.bitmap_recycle;

/** Log tag of the scene module's start, kept under a Glide package name. */
public final class sWl3n$ {
    public static final String X$m$ = "SdkInitializer";

    private sWl3n$() {
    }
}
