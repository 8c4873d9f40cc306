package com.mopub.adwidget;

import android.view.View;

class Ylb$_ implements View.OnClickListener {
    final CountdownView X$m$;

    Ylb$_(CountdownView owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
