/*
 * Runnable that sets the owner fragment's title view to the given text; being a view change, it
 * must run on the Android main thread.
 */
package com.raltania.diet;

import android.widget.TextView;

final class DietTextUpdater implements Runnable {
    final DietPageFragmentOnEvent1 owner;
    final String text;

    @Override
    public final void run() {
        TextView titleView = DietPageFragment.getTitleView(owner.getFragment());
        titleView.setText((CharSequence) text);
    }

    DietTextUpdater(DietPageFragmentOnEvent1 owner, String text) {
        super();
        this.owner = owner;
        this.text = text;
    }
}
