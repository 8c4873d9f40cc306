package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Ys31Bq implements View.OnClickListener {
    final CountdownView owner;

    Ys31Bq(CountdownView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.overlayPanel).setVisibility(View.VISIBLE);
    }
}
