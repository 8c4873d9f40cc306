package com.mopub.adwidget;

import android.view.View;

class $KIBX implements View.OnClickListener {
    final k X$m$;

    $KIBX(k owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.a();
        }

    }
}
