/*
 * Page-level AdViewListener. onClose closes the owner's page when there is one, and onShow moves
 * on to the full ad.
 */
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
        if (d.getPage(this.owner) != null) {
            d.getPage(this.owner).close();
        }

    }

    /**
     * Sends the show stat with the placement only when a show unit name is set, but always calls
     * showFullAd afterwards.
     */
    public void onShow() {
        if (!TextUtils.isEmpty(d.getShowUnit(this.owner))) {
            StatController.getInstance().newEvent(d.getShowUnit(this.owner)).put(StringTransformer.transform(""), Integer.valueOf(this.owner.placement)).send();
        }

        d.showFullAd(this.owner);
    }
}
