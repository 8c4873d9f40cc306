package com.mopub.adwidget;

import android.view.View;

class J74qsa implements View.OnClickListener {
    final l X$m$;

    J74qsa(l owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
