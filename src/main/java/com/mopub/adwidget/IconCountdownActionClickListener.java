/*
 * Forwards a click on the icon countdown view to the owner's listener as onShow. With no listener
 * set, the click is ignored.
 */
package com.mopub.adwidget;

import android.view.View;

class IconCountdownActionClickListener implements View.OnClickListener {
    final k owner;

    IconCountdownActionClickListener(k owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
