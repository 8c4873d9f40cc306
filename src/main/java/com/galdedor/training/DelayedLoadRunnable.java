/*
 * Runnable that puts the detail activity into its loading state first and then starts loading its
 * data.
 */
package com.galdedor.training;

final class DelayedLoadRunnable implements Runnable {
    final TrainingDetailActivity1 activity;

    @Override
    public final void run() {
        TrainingDetailActivity1.setLoading(activity, true);
        TrainingDetailActivity1.loadData(activity);
    }

    DelayedLoadRunnable(TrainingDetailActivity1 activity) {
        this.activity = activity;
    }
}
