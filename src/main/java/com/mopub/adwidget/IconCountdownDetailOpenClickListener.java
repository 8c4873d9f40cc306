package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class IconCountdownDetailOpenClickListener implements View.OnClickListener {
    final k owner;

    IconCountdownDetailOpenClickListener(k view) {
        owner = view;
    }
    
    @Override
    public void onClick(View v) {
        owner.findViewById(R.id.detailPanel).setVisibility(View.VISIBLE);
    }
}
