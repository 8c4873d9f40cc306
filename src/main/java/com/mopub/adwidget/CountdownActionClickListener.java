/*
 * Forwards a click on the countdown view's action element to the owner's listener as onShow, and
 * does nothing when no listener is set.
 */
package com.mopub.adwidget;

import android.view.View;

class CountdownActionClickListener implements View.OnClickListener {
    final CountdownView owner;

    CountdownActionClickListener(CountdownView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
