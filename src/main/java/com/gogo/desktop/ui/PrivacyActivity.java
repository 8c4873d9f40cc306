package com.gogo.desktop.ui;

import android.app.Activity;
import android.content.Intent;

import unnamed.SettingsActivity;

/**
 * The privacy settings screen the consent flow opens.
 */
public class PrivacyActivity extends SettingsActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class));
    }
}
