package com.mopub.adwidget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.core.R;
import com.core.StringTransformer;

import defpackage.AdContainerView;

import unnamed.AdRequestConfig;
import unnamed.CachedAd;
import unnamed.NoOpAdListener;
import unnamed.StatController;

class __$6qb extends NoOpAdListener {
    final d X$m$;

    __$6qb(d owner) {
        this.X$m$ = owner;
    }

    public void onAdClick(AdRequestConfig config, CachedAd ad) {
        if (!TextUtils.isEmpty(d.Y$H33$(this.X$m$))) {
            StatController.getInstance().newEvent(d.Y$H33$(this.X$m$)).put(StringTransformer.transform(""), Integer.valueOf(this.X$m$.mq8X)).send();
        }

        d.$b$_s3(this.X$m$);
    }

    public void onAdFinish(boolean finished, AdRequestConfig config, CachedAd ad) {
        d.X$m$(this.X$m$, ad);
        ViewGroup container = this.X$m$.__1n68.getAdViewContainer();
        AdContainerView adView = (AdContainerView) LayoutInflater.from(d.X$m$(this.X$m$)).inflate(R.layout.adContainerLayout, container, false);
        adView.bindAd(d.$__1Y(this.X$m$), 0, container, 1, 1);
    }

    public void onAdShow(AdRequestConfig config, CachedAd ad) {
        if (!TextUtils.isEmpty(this.X$m$.Ylb$_)) {
            StatController.getInstance().newEvent(this.X$m$.Ylb$_).put(StringTransformer.transform(""), Integer.valueOf(this.X$m$.mq8X)).send();
        }

    }
}
