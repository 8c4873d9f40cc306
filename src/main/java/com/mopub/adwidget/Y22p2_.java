package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Y22p2_ implements View.OnClickListener {
    final l X$m$;

    Y22p2_(l owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.menuPanel).setVisibility(View.GONE);
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
