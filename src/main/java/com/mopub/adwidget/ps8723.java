package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class ps8723 implements ValueAnimator.AnimatorUpdateListener {
    final CountdownView X$m$;

    ps8723(CountdownView view) {
        X$m$ = view;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        if (progress >= 0.8) {
            if (!X$m$.finished) {
                X$m$.finished = true;
                X$m$.setRandomCount();
            }
        }
        else {
            X$m$.countdownText.setText(X$m$.getResources().getString(R.string.countdownLabel) + StringTransformer.transform("RktC"));
        }
    }
}
