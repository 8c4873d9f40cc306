package com.mopub.a;

import android.view.View;

import com.core.R;

class _r3oHb implements View.OnClickListener {
    final f X$m$;

    _r3oHb(f owner) {
        this.X$m$ = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.X$m$.findViewById(R.id.promo_panel).getVisibility() == 0) {
            this.X$m$.findViewById(R.id.promo_panel).setVisibility(8);
        } else if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.b();
        }
    }
}
