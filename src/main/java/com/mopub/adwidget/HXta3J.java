package com.mopub.adwidget;

class HXta3J implements Runnable {
    final W747 owner;

    HXta3J(W747 owner) {
        this.owner = owner;
    }

    public void run() {
        d.$b$_s3(this.owner.owner);
    }
}
