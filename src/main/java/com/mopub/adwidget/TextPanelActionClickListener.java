/*
 * Forwards a click on the text panel's action element to the owner's listener as onShow, ignoring
 * it without a listener.
 */
package com.mopub.adwidget;

import android.view.View;

class TextPanelActionClickListener implements View.OnClickListener {
    final m owner;

    TextPanelActionClickListener(m owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
