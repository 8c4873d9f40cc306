package com.mopub.adwidget;

import android.view.View;

class $1$$3c implements Runnable {
    final BaseAdView X$m$;

    $1$$3c(BaseAdView owner) {
        this.X$m$ = owner;
    }

    public void run() {
        if (this.X$m$.actionView != null) {
            this.X$m$.actionView.setVisibility(View.VISIBLE);
        }
    }
}
