package com.mopub.adwidget;

import android.view.View;

class $KIBX implements View.OnClickListener {
    final k owner;

    $KIBX(k owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
