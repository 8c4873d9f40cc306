package com.mopub.adwidget;

import android.os.CountDownTimer;
import android.view.View;

import com.core.StringTransformer;

class CountdownTitleTimer extends CountDownTimer {
    final CountdownView owner;

    CountdownTitleTimer(CountdownView view, long millisecs, long interval) {
        super(millisecs, interval);
        owner = view;
    }
    
    @Override
    public void onTick(long millisecs) {
        int remaining = (int) ((millisecs + 1) % 3);
        
        switch (remaining) {
            case 0:
                owner.titleView.setText(StringTransformer.transform("RktC"));
                return;
            case 1:
                owner.titleView.setText(StringTransformer.transform("Rg=="));
                return;
            case 2:
                owner.titleView.setText(StringTransformer.transform("Rks="));
                return;
            default:
                return;
        }
    }

    @Override
    public void onFinish() {
        owner.titleView.setVisibility(View.GONE);
    }
}
