package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Wm7aq6 implements View.OnClickListener {
    final CountdownView X$m$;

    Wm7aq6(CountdownView owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.findViewById(R.id.overlayPanel).getVisibility() == View.VISIBLE) {
            this.X$m$.findViewById(R.id.overlayPanel).setVisibility(View.GONE);
        } else if (this.X$m$.listener != null) {
            this.X$m$.listener.onClose();
        }

    }
}
