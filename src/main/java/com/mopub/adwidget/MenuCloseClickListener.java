/*
 * Makes menu closing two-stage. A click while the menu panel is visible only hides it. A click
 * with the panel not visible reports onClose to the listener, if one is set.
 */
package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class MenuCloseClickListener implements View.OnClickListener {
    final l owner;

    MenuCloseClickListener(l owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.findViewById(R.id.menuPanel).getVisibility() == View.VISIBLE) {
            this.owner.findViewById(R.id.menuPanel).setVisibility(View.GONE);
        } else if (this.owner.listener != null) {
            this.owner.listener.onClose();
        }

    }
}
