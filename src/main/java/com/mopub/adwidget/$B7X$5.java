package com.mopub.adwidget;

import android.view.View;

class $B7X$5 implements View.OnClickListener {
    final m X$m$;

    $B7X$5(m owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
