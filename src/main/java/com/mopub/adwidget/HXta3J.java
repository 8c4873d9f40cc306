package com.mopub.adwidget;

class HXta3J implements Runnable {
    final W747 X$m$;

    HXta3J(W747 owner) {
        this.X$m$ = owner;
    }

    public void run() {
        d.$b$_s3(this.X$m$.X$m$);
    }
}
