/*
 * Opens the countdown overlay panel by making it visible. The close and overlay-action listeners
 * hide it again.
 */
package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class CountdownOverlayOpenClickListener implements View.OnClickListener {
    final CountdownView owner;

    CountdownOverlayOpenClickListener(CountdownView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.overlayPanel).setVisibility(View.VISIBLE);
    }
}
