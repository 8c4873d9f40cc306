/*
 * Handles the splash start button: records that the user started, then checks subscription state
 * and enters the app.
 */
package com.dorvinia.splash;

import android.view.View;

import unnamed.AppDataManager;

final class SplashStartListener implements View.OnClickListener {
    final SplashActivity activity;

    @Override
    public final void onClick(View view) {
        // Recorded before entering, so the start is logged even if entry moves to another screen.
        AppDataManager.getInstance().recordSplashStart();
        this.activity.checkSubsAndEnter();
    }

    SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }
}
