package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class IconCountdownPanelActionClickListener implements View.OnClickListener {
    final k owner;

    IconCountdownPanelActionClickListener(k owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.findViewById(R.id.countdown_panel).setVisibility(View.GONE);
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }
    }
}
