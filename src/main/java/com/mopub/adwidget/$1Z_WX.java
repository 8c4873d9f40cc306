package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class $1Z_WX implements View.OnClickListener {
    final f X$m$;

    $1Z_WX(f owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.infoPanel).setVisibility(View.VISIBLE);
    }
}
