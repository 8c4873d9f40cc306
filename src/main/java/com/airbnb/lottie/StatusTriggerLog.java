package com.airbnb.lottie;

import com.calleto.android.DebugLog;

import unnamed.BaseNotifier;

/** Trace log of the status trigger (the app's own class in Lottie's package). */
public final class StatusTriggerLog {
    private StatusTriggerLog() {
    }

    public static void log(String message) {
        if (DebugLog.isEnabled()) {
            DebugLog.log(BaseNotifier.TAG, message);
        }
    }
}
