package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class _1_6pp implements View.OnClickListener {
    final l X$m$;

    _1_6pp(l owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.findViewById(R.id.menuPanel).getVisibility() == View.VISIBLE) {
            this.X$m$.findViewById(R.id.menuPanel).setVisibility(View.GONE);
        } else if (this.X$m$.listener != null) {
            this.X$m$.listener.onClose();
        }

    }
}
