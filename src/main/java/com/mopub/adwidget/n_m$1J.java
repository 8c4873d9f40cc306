package com.mopub.adwidget;

import android.view.View;

class n_m$1J implements View.OnClickListener {
    final b owner;

    n_m$1J(b view) {
        owner = view;
    }
    
    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onShow();
        }
    }
}
