package com.mopub.adwidget;

import android.view.View;

class Ylb$_ implements View.OnClickListener {
    final i X$m$;

    Ylb$_(i owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.a();
        }

    }
}
