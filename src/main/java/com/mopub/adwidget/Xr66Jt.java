package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Xr66Jt implements View.OnClickListener {
    final CountdownView X$m$;

    Xr66Jt(CountdownView owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.overlayPanel).setVisibility(View.GONE);
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
