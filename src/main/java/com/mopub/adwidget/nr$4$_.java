package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class nr$4$_ implements ValueAnimator.AnimatorUpdateListener {
    final k X$m$;

    nr$4$_(k view) {
        X$m$ = view;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        if (progress >= 0.8) {
            if (!X$m$.X$m$) {
                X$m$.X$m$ = true;
                k.n_m$1J(X$m$);
            }
        }
        else {
            int remaining = (int) (progress * 125.0F);
            k.$b$_s3(X$m$).setText(X$m$.getResources().getString(R.string.progressLabel) + " " + remaining + StringTransformer.transform("TQ=="));
        }
    }
}
