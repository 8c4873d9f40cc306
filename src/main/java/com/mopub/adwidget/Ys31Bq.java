package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Ys31Bq implements View.OnClickListener {
    final i X$m$;

    Ys31Bq(i owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.overlayPanel).setVisibility(View.VISIBLE);
    }
}
