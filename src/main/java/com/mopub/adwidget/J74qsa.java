package com.mopub.adwidget;

import android.view.View;

class J74qsa implements View.OnClickListener {
    final l owner;

    J74qsa(l owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
