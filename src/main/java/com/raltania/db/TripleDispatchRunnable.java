/*
 * Runnable that reads all totals from the report manager's singleton and posts them, together with
 * itself, to the main thread's looper as a TripleRunnable.
 */
package com.raltania.db;

import android.os.Handler;
import android.os.Looper;

import kotlin.Triple;

import unnamed.Mapper;

final class TripleDispatchRunnable implements Runnable {
    final Mapper callback;

    @Override
    public final void run() {
        Triple totals = TrainingReportManager.instance.getAllTotals();

        new Handler(Looper.getMainLooper())
                .post(new TripleRunnable(this, totals));
    }

    TripleDispatchRunnable(Mapper callback) {
        this.callback = callback;
    }
}
