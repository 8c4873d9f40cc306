package com.mopub.adwidget;

class DelayedFinishTask implements Runnable {
    final DelayedFinishAdListener owner;

    DelayedFinishTask(DelayedFinishAdListener owner) {
        this.owner = owner;
    }

    public void run() {
        d.$b$_s3(this.owner.owner);
    }
}
