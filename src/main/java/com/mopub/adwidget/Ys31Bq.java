package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Ys31Bq implements View.OnClickListener {
    final CountdownView X$m$;

    Ys31Bq(CountdownView owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.overlayPanel).setVisibility(View.VISIBLE);
    }
}
