package com.mopub.adwidget;

import android.view.View;

class n_m$1J implements View.OnClickListener {
    final b X$m$;

    n_m$1J(b view) {
        X$m$ = view;
    }
    
    @Override
    public void onClick(View v) {
        if (X$m$.listener != null) {
            X$m$.listener.onShow();
        }
    }
}
