package com.mopub.adwidget;

import android.view.View;

class $__1Y implements View.OnClickListener {
    final g X$m$;

    $__1Y(g owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.a();
        }

    }
}
