package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class _$_$_1 implements View.OnClickListener {
    final l X$m$;

    _$_$_1(l owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.menuPanel).setVisibility(View.VISIBLE);
    }
}
