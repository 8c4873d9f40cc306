package com.mopub.adwidget;

import android.view.View;

class DetailActionClickListener implements View.OnClickListener {
    final b owner;

    DetailActionClickListener(b view) {
        owner = view;
    }
    
    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onShow();
        }
    }
}
