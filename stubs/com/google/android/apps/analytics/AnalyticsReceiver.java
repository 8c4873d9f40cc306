// Stand-in for the Google Analytics v1 install-referrer receiver (libGoogleAnalytics, not served):
// keeps the last referrer it was handed.
package com.google.android.apps.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AnalyticsReceiver extends BroadcastReceiver {
    private static String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastReferrer = intent.getStringExtra("referrer");
    }

    public static String getLastReferrer() {
        return lastReferrer;
    }
}
