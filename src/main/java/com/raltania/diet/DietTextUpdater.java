package com.raltania.diet;

import android.widget.TextView;

/**
 * Sets the fragment's title text. Posted as a Runnable so the view is touched on whichever thread
 * runs it.
 */
final class DietTextUpdater implements Runnable {
    final DietPageFragment$onEvent$1 owner;
    final String text;

    @Override
    public final void run() {
        TextView titleView = DietPageFragment.getTitleView(owner.this$0);
        titleView.setText((CharSequence) text);
    }

    DietTextUpdater(DietPageFragment$onEvent$1 owner, String text) {
        super();
        this.owner = owner;
        this.text = text;
    }
}
