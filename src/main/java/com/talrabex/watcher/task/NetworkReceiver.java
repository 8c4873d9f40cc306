package com.talrabex.watcher.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Uploads wait for a network: a connectivity change records whether one is up, and a new one
 * clears the failure back-off and starts a scheduling pass.
 */
class NetworkReceiver extends BroadcastReceiver {
    private final TaskManager manager;

    NetworkReceiver(TaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (TaskManager.setNetworkAvailable(manager, info != null && info.isConnected())) {
            manager.cancelEmergency();
            manager.scheduleNext();
        }
    }
}
