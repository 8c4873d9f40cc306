package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * Ad-layer flag kept under a Glide package name: whether AdMob ad styles are to be left out of
 * requests. Nothing turns it on, so every configured style is kept.
 */
public final class AdmobStyleFilter {
    private static boolean dropAdmob;

    private AdmobStyleFilter() {
    }

    public static boolean dropsAdmobStyles() {
        return dropAdmob;
    }
}
