package com.mopub.adwidget;

import android.view.View;

import com.core.R;

class Xr66Jt implements View.OnClickListener {
    final i X$m$;

    Xr66Jt(i owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        this.X$m$.findViewById(R.id.overlayPanel).setVisibility(View.GONE);
        if (this.X$m$.m$51I4 != null) {
            this.X$m$.m$51I4.a();
        }

    }
}
