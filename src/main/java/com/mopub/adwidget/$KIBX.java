package com.mopub.adwidget;

import android.view.View;

class $KIBX implements View.OnClickListener {
    final k X$m$;

    $KIBX(k owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
