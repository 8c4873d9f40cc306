package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class m87YK$ implements View.OnClickListener {
    final PromoTextView X$m$;

    m87YK$(PromoTextView view) {
        X$m$ = view;
    }
    
    @Override
    public void onClick(View v) {
        X$m$.findViewById(R.id.promoPanel).setVisibility(View.GONE);

        if (X$m$.listener != null) {
            X$m$.listener.onShow();
        }
    }
}
