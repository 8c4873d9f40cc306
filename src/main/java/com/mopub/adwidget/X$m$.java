package com.mopub.adwidget;

import android.view.View;

class X$m$ implements View.OnClickListener {
    final a X$m$;

    X$m$(a owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
