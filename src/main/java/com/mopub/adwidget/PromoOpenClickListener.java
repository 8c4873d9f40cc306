/*
 * Opens the promo panel by making it visible. This listener never hides the panel.
 */
package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class PromoOpenClickListener implements View.OnClickListener {
    final PromoTextView owner;

    PromoOpenClickListener(PromoTextView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.promoPanel).setVisibility(View.VISIBLE);
    }
}
