package com.mopub.adwidget;

import android.view.View;

class $1$$3c implements Runnable {
    final j X$m$;

    $1$$3c(j owner) {
        this.X$m$ = owner;
    }

    public void run() {
        if (this.X$m$.W747 != null) {
            this.X$m$.W747.setVisibility(View.VISIBLE);
        }
    }
}
