package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class tZ_8K implements View.OnClickListener {
    final k X$m$;

    tZ_8K(k view) {
        X$m$ = view;
    }
    
    @Override
    public void onClick(View v) {
        X$m$.findViewById(R.id.detailPanel).setVisibility(View.VISIBLE);
    }
}
