/*
 * Runnable that fades out the owner's pulse and then starts its final animation, in that order.
 */
package com.mopub.adwidget;

class CountdownEndTask implements Runnable {
    final CountdownView owner;

    CountdownEndTask(CountdownView owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.fadeOutPulse();
        this.owner.playFinalAnimation();
    }
}
