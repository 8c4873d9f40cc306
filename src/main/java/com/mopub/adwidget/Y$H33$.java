package com.mopub.adwidget;

import android.view.View;

class Y$H33$ implements View.OnClickListener {
    final PromoTextView X$m$;

    Y$H33$(PromoTextView owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
