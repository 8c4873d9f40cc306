package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class PromoCloseClickListener implements View.OnClickListener {
    final PromoTextView owner;

    PromoCloseClickListener(PromoTextView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.findViewById(R.id.promoPanel).getVisibility() == 0) {
            this.owner.findViewById(R.id.promoPanel).setVisibility(View.GONE);
        } else if (this.owner.listener != null) {
            this.owner.listener.onClose();
        }
    }
}
