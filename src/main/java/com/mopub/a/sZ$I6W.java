package com.mopub.a;

import android.os.CountDownTimer;
import android.view.View;

import com.core.StringTransformer;

class sZ$I6W extends CountDownTimer {
    final i X$m$;

    sZ$I6W(i view, long millisecs, long interval) {
        super(millisecs, interval);
        X$m$ = view;
    }
    
    @Override
    public void onTick(long millisecs) {
        int remaining = (int) ((millisecs + 1) % 3);
        
        switch (remaining) {
            case 0:
                i.$b$_s3(X$m$).setText(StringTransformer.transform("RktC"));
                return;
            case 1:
                i.$b$_s3(X$m$).setText(StringTransformer.transform("Rg=="));
                return;
            case 2:
                i.$b$_s3(X$m$).setText(StringTransformer.transform("Rks="));
                return;
            default:
                return;
        }
    }

    @Override
    public void onFinish() {
        i.$b$_s3(X$m$).setVisibility(View.GONE);
    }
}
