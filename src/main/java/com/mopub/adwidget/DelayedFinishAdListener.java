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
        long delay = d.n_m$1J(this.owner);
        d.m$51I4(this.owner).postDelayed(new DelayedFinishTask(this), delay);
    }
}
