package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class b$544 implements View.OnClickListener {
    final k X$m$;

    b$544(k owner) {
        this.X$m$ = owner;
    }

    @Override
    public void onClick(View v) {
        this.X$m$.findViewById(R.id.countdown_panel).setVisibility(8);
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }
    }
}
