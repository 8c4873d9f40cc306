/*
 * Makes closing two-stage. A click while the overlay panel is visible only hides that panel. A
 * click with the panel not visible reports onClose to the listener, if one is set.
 */
package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class CountdownCloseClickListener implements View.OnClickListener {
    final CountdownView owner;

    CountdownCloseClickListener(CountdownView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.findViewById(R.id.overlayPanel).getVisibility() == View.VISIBLE) {
            this.owner.findViewById(R.id.overlayPanel).setVisibility(View.GONE);
        } else if (this.owner.listener != null) {
            this.owner.listener.onClose();
        }

    }
}
