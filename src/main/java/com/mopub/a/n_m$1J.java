package com.mopub.a;

import android.view.View;

class n_m$1J implements View.OnClickListener {
    final b X$m$;

    n_m$1J(b view) {
        X$m$ = view;
    }
    
    @Override
    public void onClick(View v) {
        if (X$m$.m$51I4 != null) {
            X$m$.m$51I4.a();
        }
    }
}
