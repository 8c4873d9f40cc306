package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class IconCountdownCloseClickListener implements View.OnClickListener {
    final k owner;

    IconCountdownCloseClickListener(k owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.findViewById(R.id.countdown_panel).getVisibility() == 0) {
            this.owner.findViewById(R.id.countdown_panel).setVisibility(View.GONE);
        } else if (this.owner.listener != null) {
            this.owner.listener.onClose();
        }
    }
}
