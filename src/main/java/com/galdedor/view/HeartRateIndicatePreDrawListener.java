/*
 * One-shot pre-draw hook for HeartRateIndicateView1: a positive progress triggers updateIndicator
 * before drawing, while zero or a negative value skips it.
 */
package com.galdedor.view;

import android.view.ViewTreeObserver;

class HeartRateIndicatePreDrawListener implements
        ViewTreeObserver.OnPreDrawListener {
    final HeartRateIndicateView1 view;

    HeartRateIndicatePreDrawListener(HeartRateIndicateView1 view) {
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (HeartRateIndicateView1.getProgress(view) > 0F) {
            view.updateIndicator();
        }
        HeartRateIndicateView1.getItemOne(view).getViewTreeObserver()
                .removeOnPreDrawListener(this);
        // Returning false cancels this drawing pass, after the listener has already removed
        // itself.
        return false;
    }
}
