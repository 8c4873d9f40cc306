package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class tZ_8K implements View.OnClickListener {
    final k owner;

    tZ_8K(k view) {
        owner = view;
    }
    
    @Override
    public void onClick(View v) {
        owner.findViewById(R.id.detailPanel).setVisibility(View.VISIBLE);
    }
}
