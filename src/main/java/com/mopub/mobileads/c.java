package com.mopub.mobileads;

import android.support.v4.app.FragmentActivity;

import unnamed.ConsentManager;

/**
 * Consent gate of the ad layer (kept under a MoPub package name), run as each screen is created.
 */
public final class c {
    private static boolean started;

    private c() {
    }

    /**
     * Starts the consent manager once and asks the screen for GDPR consent where it applies (the
     * dialog shows over the screen). The screen itself is not held back.
     */
    public static boolean a(FragmentActivity activity, boolean force) {
        if (!started) {
            started = true;
            ConsentManager.getInstance().init(activity.getApplicationContext());
        }
        ConsentManager.requestConsent(activity);
        return false;
    }
}
