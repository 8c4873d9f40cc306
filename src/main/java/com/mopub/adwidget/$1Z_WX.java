package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class $1Z_WX implements View.OnClickListener {
    final PromoTextView owner;

    $1Z_WX(PromoTextView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.promoPanel).setVisibility(View.VISIBLE);
    }
}
