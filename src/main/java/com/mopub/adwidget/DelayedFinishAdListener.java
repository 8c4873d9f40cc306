/*
 * On ad close, runs the default handling, then posts a DelayedFinishTask on the owner's page
 * handler. The task runs after the owner's close delay, in milliseconds as postDelayed takes it.
 */
package com.mopub.adwidget;

import unnamed.AdRequestConfig;
import unnamed.CachedAd;
import unnamed.NoOpAdListener;

class DelayedFinishAdListener extends NoOpAdListener {
    final d owner;

    DelayedFinishAdListener(d owner) {
        this.owner = owner;
    }

    public void onAdClose(AdRequestConfig config, CachedAd ad) {
        super.onAdClose(config, ad);
        long delay = d.getCloseDelay(this.owner);
        d.getPageHandler(this.owner).postDelayed(new DelayedFinishTask(this), delay);
    }
}
