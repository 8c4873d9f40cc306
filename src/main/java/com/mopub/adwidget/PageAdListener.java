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

class PageAdListener extends NoOpAdListener {
    final d owner;

    PageAdListener(d owner) {
        this.owner = owner;
    }

    public void onAdClick(AdRequestConfig config, CachedAd ad) {
        if (!TextUtils.isEmpty(d.Y$H33$(this.owner))) {
            StatController.getInstance().newEvent(d.Y$H33$(this.owner)).put(StringTransformer.transform(""), Integer.valueOf(this.owner.mq8X)).send();
        }

        d.$b$_s3(this.owner);
    }

    public void onAdFinish(boolean finished, AdRequestConfig config, CachedAd ad) {
        d.X$m$(this.owner, ad);
        ViewGroup container = this.owner.__1n68.getAdViewContainer();
        AdContainerView adView = (AdContainerView) LayoutInflater.from(d.X$m$(this.owner)).inflate(R.layout.adContainerLayout, container, false);
        adView.bindAd(d.$__1Y(this.owner), 0, container, 1, 1);
    }

    public void onAdShow(AdRequestConfig config, CachedAd ad) {
        if (!TextUtils.isEmpty(this.owner.Ylb$_)) {
            StatController.getInstance().newEvent(this.owner.Ylb$_).put(StringTransformer.transform(""), Integer.valueOf(this.owner.mq8X)).send();
        }

    }
}
