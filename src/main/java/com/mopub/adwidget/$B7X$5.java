package com.mopub.adwidget;

import android.view.View;

class $B7X$5 implements View.OnClickListener {
    final m X$m$;

    $B7X$5(m owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.a();
        }

    }
}
