package com.mopub.adwidget;

import android.view.View;

class $B7X$5 implements View.OnClickListener {
    final m owner;

    $B7X$5(m owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
