/*
 * Forwards a click on the promo view's action element to the owner's listener as onShow, ignoring
 * the click when there is no listener.
 */
package com.mopub.adwidget;

import android.view.View;

class PromoActionClickListener implements View.OnClickListener {
    final PromoTextView owner;

    PromoActionClickListener(PromoTextView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
