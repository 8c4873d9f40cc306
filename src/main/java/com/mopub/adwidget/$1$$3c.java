package com.mopub.adwidget;

import android.view.View;

class $1$$3c implements Runnable {
    final BaseAdView owner;

    $1$$3c(BaseAdView owner) {
        this.owner = owner;
    }

    public void run() {
        if (this.owner.actionView != null) {
            this.owner.actionView.setVisibility(View.VISIBLE);
        }
    }
}
