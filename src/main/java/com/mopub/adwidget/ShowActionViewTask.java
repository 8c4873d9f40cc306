/*
 * Runnable that makes the owner's action view visible, and does nothing while that view is null.
 */
package com.mopub.adwidget;

import android.view.View;

class ShowActionViewTask implements Runnable {
    final BaseAdView owner;

    ShowActionViewTask(BaseAdView owner) {
        this.owner = owner;
    }

    public void run() {
        if (this.owner.actionView != null) {
            this.owner.actionView.setVisibility(View.VISIBLE);
        }
    }
}
