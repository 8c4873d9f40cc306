/*
 * Connects the owner's page to ad lifecycle events. Clicks send an optional stat event and finish
 * the page. A finished load stores the ad and binds it into a freshly inflated container layout.
 * Shows send an optional stat event. Each stat event carries the owner's placement and is sent
 * only when its event name is non-empty.
 */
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

    /**
     * The page finishes on every click, whether or not the click stat was sent.
     */
    public void onAdClick(AdRequestConfig config, CachedAd ad) {
        if (!TextUtils.isEmpty(d.getClickUnit(this.owner))) {
            StatController.getInstance().newEvent(d.getClickUnit(this.owner)).put(StringTransformer.transform(""), Integer.valueOf(this.owner.placement)).send();
        }

        d.finishPage(this.owner);
    }

    public void onAdFinish(boolean finished, AdRequestConfig config, CachedAd ad) {
        d.setAd(this.owner, ad);
        ViewGroup container = this.owner.pageView.getAdViewContainer();
        // attachToRoot is false, so the container supplies only layout parameters. The new view is
        // then bound with the stored ad and the container.
        AdContainerView adView = (AdContainerView) LayoutInflater.from(d.getActivity(this.owner)).inflate(R.layout.adContainerLayout, container, false);
        adView.bindAd(d.getAd(this.owner), 0, container, 1, 1);
    }

    public void onAdShow(AdRequestConfig config, CachedAd ad) {
        if (!TextUtils.isEmpty(this.owner.nativeShowStat)) {
            StatController.getInstance().newEvent(this.owner.nativeShowStat).put(StringTransformer.transform(""), Integer.valueOf(this.owner.placement)).send();
        }

    }
}
