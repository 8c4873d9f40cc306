package com.mopub.adwidget;

import android.view.View;

class _14_37 implements View.OnClickListener {
    final d owner;

    _14_37(d owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (d.m87YK$(this.owner) != null) {
            d.m87YK$(this.owner).m();
        }

    }
}
