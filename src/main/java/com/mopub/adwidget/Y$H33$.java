package com.mopub.adwidget;

import android.view.View;

class Y$H33$ implements View.OnClickListener {
    final f X$m$;

    Y$H33$(f owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.a();
        }

    }
}
