package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class PromoPanelActionClickListener implements View.OnClickListener {
    final PromoTextView owner;

    PromoPanelActionClickListener(PromoTextView view) {
        owner = view;
    }
    
    @Override
    public void onClick(View v) {
        owner.findViewById(R.id.promoPanel).setVisibility(View.GONE);

        if (owner.listener != null) {
            owner.listener.onShow();
        }
    }
}
