/*
 * Forwards a click on the menu view's action element to the owner's listener as onShow. A null
 * listener means no effect.
 */
package com.mopub.adwidget;

import android.view.View;

class MenuActionClickListener implements View.OnClickListener {
    final l owner;

    MenuActionClickListener(l owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
