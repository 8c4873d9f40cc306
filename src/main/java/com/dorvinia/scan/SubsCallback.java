package com.dorvinia.scan;

import android.content.Context;

import com.galdedor.subs.SubsActivity1;

/**
 * Opens the subscription screen from the scan. from, times and listener change nothing in it.
 */
public final class SubsCallback {
    private SubsCallback() {
    }

    public static void open(Context host, int from, int times, Object listener) {
        SubsActivity1.start(host, null);
    }
}
