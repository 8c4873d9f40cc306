package com.mopub.adwidget;

class IbY implements Runnable {
    final CountdownView owner;

    IbY(CountdownView owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.fadeOutPulse();
        this.owner.playFinalAnimation();
    }
}
