package com.mopub.adwidget;

import android.view.View;

class Y$H33$ implements View.OnClickListener {
    final PromoTextView owner;

    Y$H33$(PromoTextView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
