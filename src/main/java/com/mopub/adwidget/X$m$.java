package com.mopub.adwidget;

import android.view.View;

class X$m$ implements View.OnClickListener {
    final a X$m$;

    X$m$(a owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.a();
        }

    }
}
