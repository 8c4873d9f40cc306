/*
 * Runnable that writes the given text into the owner fragment's title view; like any view change,
 * it must run on the Android main thread.
 */
package com.raltania.diet;

import android.widget.TextView;

final class DietTitleUpdater implements Runnable {
    final DietPageFragmentUpdateView1 owner;
    final String text;

    @Override
    public final void run() {
        TextView titleView = DietPageFragment.getTitleView(owner.getFragment());
        titleView.setText((CharSequence) text);
    }

    DietTitleUpdater(DietPageFragmentUpdateView1 owner, String text) {
        super();
        this.owner = owner;
        this.text = text;
    }
}
