package com.calleto.android;

import android.content.Context;

/**
 * Push topics the user subscribed to from a message, kept in the system preferences.
 */
public final class SubsConfig {

    private SubsConfig() {
    }

    public static void subscribe(Context context, String topic, boolean subscribed) {
        PreferencesCache.getSystemPreferences(context).putBoolean("topic_" + topic, subscribed);
    }
}
