package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class b$544 implements View.OnClickListener {
    final k owner;

    b$544(k owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.findViewById(R.id.countdown_panel).setVisibility(8);
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }
    }
}
