package com.mopub.adwidget;

import android.os.CountDownTimer;
import android.view.View;

import com.core.StringTransformer;

class sZ$I6W extends CountDownTimer {
    final CountdownView X$m$;

    sZ$I6W(CountdownView view, long millisecs, long interval) {
        super(millisecs, interval);
        X$m$ = view;
    }
    
    @Override
    public void onTick(long millisecs) {
        int remaining = (int) ((millisecs + 1) % 3);
        
        switch (remaining) {
            case 0:
                X$m$.titleView.setText(StringTransformer.transform("RktC"));
                return;
            case 1:
                X$m$.titleView.setText(StringTransformer.transform("Rg=="));
                return;
            case 2:
                X$m$.titleView.setText(StringTransformer.transform("Rks="));
                return;
            default:
                return;
        }
    }

    @Override
    public void onFinish() {
        X$m$.titleView.setVisibility(View.GONE);
    }
}
