/*
 * Waits for the splash ad to close, then unregisters itself and moves on to the main screen.
 */
package com.dorvinia.splash;

import unnamed.AdManager;
import unnamed.AdRequestConfig;
import unnamed.CachedAd;
import unnamed.NoOpAdListener;
import unnamed.RewardVideoAdListener;

public final class SplashAdCloseListener extends NoOpAdListener {
    final SplashActivity activity;

    @Override
    public void onAdClose(AdRequestConfig config, CachedAd ad) {
        // Removes itself under the same key it must have been registered with, so it does not fire
        // again on a later ad close.
        AdManager.getInstance().removeListener(1001, (RewardVideoAdListener)this);
        this.activity.enterMainActivity();
    }

    SplashAdCloseListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }
}
