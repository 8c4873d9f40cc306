package com.mopub.adwidget;

import android.view.View;

class _14_37 implements View.OnClickListener {
    final d X$m$;

    _14_37(d owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (d.m87YK$(this.X$m$) != null) {
            d.m87YK$(this.X$m$).m();
        }

    }
}
