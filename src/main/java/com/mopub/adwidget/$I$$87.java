package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.StringTransformer;

class $I$$87 implements ValueAnimator.AnimatorUpdateListener {
    final m X$m$;

    $I$$87(m owner) {
        this.X$m$ = owner;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = ((Float) animator.getAnimatedValue()).floatValue();
        if ((double) progress >= 0.9D) {
            this.X$m$.n_m$1J.setText(m.X$m$(this.X$m$));
        } else {
            m.X$m$(this.X$m$, m.n_m$1J(this.X$m$).replace(StringTransformer.transform("WA=="), String.valueOf((int) (progress * 110.0F))));
            this.X$m$.n_m$1J.setText(m.$b$_s3(this.X$m$));
        }

    }
}
