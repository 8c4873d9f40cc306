package com.raltania.db;

import kotlin.Triple;

/**
 * Hands the totals read on the worker to the owner's callback; posted to the main looper.
 */
final class TripleRunnable implements Runnable {
    final TripleDispatchRunnable owner;
    final Triple totals;

    TripleRunnable(TripleDispatchRunnable owner, Triple totals) {
        this.owner = owner;
        this.totals = totals;
    }

    @Override
    public final void run() {
        owner.callback.invoke(totals);
    }
}
