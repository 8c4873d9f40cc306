package com.mopub.adwidget;

class IbY implements Runnable {
    final i X$m$;

    IbY(i owner) {
        this.X$m$ = owner;
    }

    public void run() {
        i.m$51I4(this.X$m$);
        i.r$Bm3l(this.X$m$);
    }
}
