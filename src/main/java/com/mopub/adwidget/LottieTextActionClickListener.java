/*
 * Forwards a click on the Lottie text view's action element to the owner's listener as onShow, and
 * does nothing when the listener is null.
 */
package com.mopub.adwidget;

import android.view.View;

class LottieTextActionClickListener implements View.OnClickListener {
    final LottieTextView owner;

    LottieTextActionClickListener(LottieTextView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
