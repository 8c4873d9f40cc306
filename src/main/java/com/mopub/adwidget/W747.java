package com.mopub.adwidget;

import unnamed.AdRequestConfig;
import unnamed.CachedAd;
import unnamed.NoOpAdListener;

class W747 extends NoOpAdListener {
    final d X$m$;

    W747(d owner) {
        this.X$m$ = owner;
    }

    public void onAdClose(AdRequestConfig config, CachedAd ad) {
        super.onAdClose(config, ad);
        long delay = d.n_m$1J(this.X$m$);
        d.m$51I4(this.X$m$).postDelayed(new HXta3J(this), delay);
    }
}
