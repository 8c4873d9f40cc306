package com.mopub.adwidget;

import android.view.View;

class Ylb$_ implements View.OnClickListener {
    final CountdownView owner;

    Ylb$_(CountdownView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
