/*
 * Keeps the status bar icon style in step with the system UI visibility on the splash screen.
 */
package com.dorvinia.splash;

import android.app.Activity;
import android.view.View;

import com.calleto.android.WindowUtils;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final SplashActivity activity;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Activity it = this.activity;
        boolean visible = true;
        // Zero means no system UI visibility flag is set; any flag, for example hiding the
        // navigation bar, turns the light status bar off.
        if (visibility != 0) {
            visible = false;
        }
        WindowUtils.setLightStatusBar(it, visible);
    }

    SystemUiVisibilityListener(SplashActivity activity) {
        this.activity = activity;
    }
}
