/*
 * Moves the splash flow on once the background zoom animation finishes.
 */
package com.dorvinia.splash;

final class SplashAnimEndListener implements AnimationBgView1.AnimationEndListener {
    final SplashActivity activity;

    @Override
    public final void onEnd() {
        // Leads to the same subscription check and entry as the start button.
        this.activity.checkSubsAndEnter();
    }

    SplashAnimEndListener(SplashActivity activity) {
        this.activity = activity;
    }
}
