// Stand-in for the Google Analytics v1 install-referrer receiver (libGoogleAnalytics, not served):
// takes the referrer broadcast, nothing is sent.
package com.google.android.apps.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AnalyticsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
