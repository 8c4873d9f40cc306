package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Wm7aq6 implements View.OnClickListener {
    final i X$m$;

    Wm7aq6(i owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.findViewById(R.id.overlayPanel).getVisibility() == View.VISIBLE) {
            this.X$m$.findViewById(R.id.overlayPanel).setVisibility(View.GONE);
        } else if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.b();
        }

    }
}
