package com.mopub.a;

import android.view.View;

import com.core.R;

class m87YK$ implements View.OnClickListener {
    final f X$m$;

    m87YK$(f view) {
        X$m$ = view;
    }
    
    @Override
    public void onClick(View v) {
        X$m$.findViewById(R.id.promoPanel).setVisibility(View.GONE);

        if (X$m$.m$51I4 != null) {
            X$m$.m$51I4.a();
        }
    }
}
