package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class YI_l__ implements ValueAnimator.AnimatorUpdateListener {
    final g X$m$;

    YI_l__(g owner) {
        this.X$m$ = owner;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = ((Float) animator.getAnimatedValue()).floatValue();
        if ((double) progress >= 0.9D) {
            this.X$m$.n_m$1J.setText(this.X$m$.getResources().getString(R.string.progressDoneText));
        } else {
            g.X$m$(this.X$m$, g.X$m$(this.X$m$).replace(StringTransformer.transform("WA=="), String.valueOf((int) (progress * 110.0F))));
            this.X$m$.n_m$1J.setText(g.n_m$1J(this.X$m$));
        }

    }
}
