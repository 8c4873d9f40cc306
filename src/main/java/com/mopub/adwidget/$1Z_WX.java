package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class $1Z_WX implements View.OnClickListener {
    final PromoTextView X$m$;

    $1Z_WX(PromoTextView owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.promoPanel).setVisibility(View.VISIBLE);
    }
}
