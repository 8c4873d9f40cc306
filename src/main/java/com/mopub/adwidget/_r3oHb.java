package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class _r3oHb implements View.OnClickListener {
    final PromoTextView X$m$;

    _r3oHb(PromoTextView owner) {
        this.X$m$ = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.X$m$.findViewById(R.id.promoPanel).getVisibility() == 0) {
            this.X$m$.findViewById(R.id.promoPanel).setVisibility(8);
        } else if (this.X$m$.listener != null) {
            this.X$m$.listener.onClose();
        }
    }
}
