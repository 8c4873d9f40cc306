package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Xr66Jt implements View.OnClickListener {
    final CountdownView owner;

    Xr66Jt(CountdownView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        this.owner.findViewById(R.id.overlayPanel).setVisibility(View.GONE);
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
