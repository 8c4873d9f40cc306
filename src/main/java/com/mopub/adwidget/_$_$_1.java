package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class _$_$_1 implements View.OnClickListener {
    final l owner;

    _$_$_1(l owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.menuPanel).setVisibility(View.VISIBLE);
    }
}
