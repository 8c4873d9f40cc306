/*
 * On every system UI visibility change, calls hideSystemBars on the owner's activity. It passes
 * true only when the visibility flags are zero, meaning the bars are showing.
 */
package com.mopub.adwidget;

import android.view.View;

class HideSystemBarsListener implements View.OnSystemUiVisibilityChangeListener {
    final d owner;

    HideSystemBarsListener(d owner) {
        this.owner = owner;
    }

    public void onSystemUiVisibilityChange(int visibility) {
        com.mopub.mobileads.f.hideSystemBars(d.getActivity(this.owner), visibility == 0);
    }
}
