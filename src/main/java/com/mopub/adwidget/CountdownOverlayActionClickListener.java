/*
 * Handles the action inside the overlay panel. It always hides the panel first, then reports
 * onShow to the owner's listener if one is set.
 */
package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class CountdownOverlayActionClickListener implements View.OnClickListener {
    final CountdownView owner;

    CountdownOverlayActionClickListener(CountdownView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.overlayPanel).setVisibility(View.GONE);
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
