package com.mopub.adwidget;

import android.text.TextUtils;

import com.core.StringTransformer;

import unnamed.StatController;

class _Xtl_ implements BaseAdView.AdViewListener {
    final d X$m$;

    _Xtl_(d owner) {
        this.X$m$ = owner;
    }

    public void onClose() {
        if (d.m87YK$(this.X$m$) != null) {
            d.m87YK$(this.X$m$).m();
        }

    }

    public void onShow() {
        if (!TextUtils.isEmpty(d.$1Z_WX(this.X$m$))) {
            StatController.getInstance().newEvent(d.$1Z_WX(this.X$m$)).put(StringTransformer.transform(""), Integer.valueOf(this.X$m$.mq8X)).send();
        }

        d.__$6qb(this.X$m$);
    }
}
