package com.raltania.diet;

import android.widget.TextView;

/**
 * Sets the fragment's title text from the given string when the posted Runnable runs.
 */
final class DietTitleUpdater implements Runnable {
    final DietPageFragment$updateView$1 owner;
    final String text;

    @Override
    public final void run() {
        TextView titleView = DietPageFragment.getTitleView(owner.this$0);
        titleView.setText((CharSequence) text);
    }

    DietTitleUpdater(DietPageFragment$updateView$1 owner, String text) {
        super();
        this.owner = owner;
        this.text = text;
    }
}
