package com.mopub.adwidget;

import android.text.TextUtils;

import com.core.StringTransformer;

import unnamed.StatController;

class PageViewListener implements BaseAdView.AdViewListener {
    final d owner;

    PageViewListener(d owner) {
        this.owner = owner;
    }

    public void onClose() {
        if (d.m87YK$(this.owner) != null) {
            d.m87YK$(this.owner).m();
        }

    }

    public void onShow() {
        if (!TextUtils.isEmpty(d.$1Z_WX(this.owner))) {
            StatController.getInstance().newEvent(d.$1Z_WX(this.owner)).put(StringTransformer.transform(""), Integer.valueOf(this.owner.mq8X)).send();
        }

        d.__$6qb(this.owner);
    }
}
