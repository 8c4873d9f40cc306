package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class ps8723 implements ValueAnimator.AnimatorUpdateListener {
    final i X$m$;

    ps8723(i view) {
        X$m$ = view;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        if (progress >= 0.8) {
            if (!X$m$.X$m$) {
                X$m$.X$m$ = true;
                i.X$m$(X$m$);
            }
        }
        else {
            i.n_m$1J(X$m$).setText(X$m$.getResources().getString(R.string.countdownLabel) + StringTransformer.transform("RktC"));
        }
    }
}
