package com.mopub.adwidget;

import android.view.View;

class X$m$ implements View.OnClickListener {
    final a owner;

    X$m$(a owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
