package com.mopub.adwidget;

import android.view.View;

class PageCloseClickListener implements View.OnClickListener {
    final d owner;

    PageCloseClickListener(d owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (d.m87YK$(this.owner) != null) {
            d.m87YK$(this.owner).m();
        }

    }
}
