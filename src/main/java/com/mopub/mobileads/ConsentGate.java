package com.mopub.mobileads;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.mopub.adwidget.d;

import unnamed.ConsentManager;

/**
 * Consent gate of the ad layer (kept under a MoPub package name), run as each screen is created.
 */
public final class ConsentGate {
    private static boolean started;

    private ConsentGate() {
    }

    /**
     * Starts the consent manager once and asks the screen for GDPR consent where it applies (the
     * dialog shows over the screen). The screen itself is not held back.
     */
    public static boolean checkConsent(FragmentActivity activity, boolean force) {
        if (!started) {
            started = true;
            ConsentManager.getInstance().init(activity.getApplicationContext());
        }
        ConsentManager.requestConsent(activity);
        return false;
    }

    /** Opens the scene page again for the placement, with the unit ids it had. */
    public static void reopenScene(Activity activity, String unit, int placement, String showUnit, String clickUnit) {
        activity.startActivity(new Intent(activity, d.class)
                .putExtra(d.EXTRA_PLACEMENT, placement)
                .putExtra(d.EXTRA_UNIT, unit)
                .putExtra(d.EXTRA_SHOW_UNIT, showUnit)
                .putExtra(d.EXTRA_CLICK_UNIT, clickUnit));
    }
}
