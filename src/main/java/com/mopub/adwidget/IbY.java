package com.mopub.adwidget;

class IbY implements Runnable {
    final CountdownView X$m$;

    IbY(CountdownView owner) {
        this.X$m$ = owner;
    }

    public void run() {
        this.X$m$.fadeOutPulse();
        this.X$m$.playFinalAnimation();
    }
}
