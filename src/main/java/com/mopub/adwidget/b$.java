package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class b$ implements View.OnClickListener {
    final k X$m$;

    b$(k owner) {
        this.X$m$ = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.X$m$.findViewById(R.id.countdown_panel).getVisibility() == 0) {
            this.X$m$.findViewById(R.id.countdown_panel).setVisibility(8);
        } else if (this.X$m$.listener != null) {
            this.X$m$.listener.onClose();
        }
    }
}
