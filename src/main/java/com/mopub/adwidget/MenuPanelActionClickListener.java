/*
 * Handles the action inside the menu panel. It always hides the panel first, then reports onShow
 * to the owner's listener when one is set.
 */
package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class MenuPanelActionClickListener implements View.OnClickListener {
    final l owner;

    MenuPanelActionClickListener(l owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.menuPanel).setVisibility(View.GONE);
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
