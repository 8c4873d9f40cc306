/*
 * Opens the privacy policy page in an external handler when its view is tapped.
 */
package com.dorvinia.splash;

import android.content.Context;
import android.view.View;

import com.galdedor.utils.AppUtils;

final class PrivacyPolicyClickListener implements View.OnClickListener {
    final SplashActivity activity;

    @Override
    public final void onClick(View it) {
        // The activity is used as the Context for the URI launch.
        AppUtils.openUri((Context)this.activity, "https://app-privacy.example/policy");
    }

    PrivacyPolicyClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
