package com.mopub.adwidget;

class DelayedFinishTask implements Runnable {
    final DelayedFinishAdListener owner;

    DelayedFinishTask(DelayedFinishAdListener owner) {
        this.owner = owner;
    }

    public void run() {
        d.finishPage(this.owner.owner);
    }
}
