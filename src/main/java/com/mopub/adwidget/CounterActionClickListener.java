/*
 * Reports a click to the listener held by its owner a as onShow. Clicks are ignored while that
 * listener is null.
 */
package com.mopub.adwidget;

import android.view.View;

class CounterActionClickListener implements View.OnClickListener {
    final a owner;

    CounterActionClickListener(a owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
