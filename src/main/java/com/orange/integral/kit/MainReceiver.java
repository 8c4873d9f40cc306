/*
 * Hands each broadcast, together with this receiver instance, to the DebugConfig singleton's
 * handleReceive; nothing is handled here.
 */
package com.orange.integral.kit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DebugConfig;

public class MainReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugConfig.getInstance().handleReceive(this,intent);
    }
}
