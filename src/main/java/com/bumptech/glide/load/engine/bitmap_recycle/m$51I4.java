package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * Ad-layer flag kept under a Glide package name: whether AdMob ad styles are to be left out of
 * requests. Nothing turns it on, so every configured style is kept.
 */
public final class m$51I4 {
    private static boolean dropAdmob;

    private m$51I4() {
    }

    public static boolean X$m$() {
        return dropAdmob;
    }
}
