package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.StringTransformer;

class TextPanelProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final m owner;

    TextPanelProgressUpdateListener(m owner) {
        this.owner = owner;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = ((Float) animator.getAnimatedValue()).floatValue();
        if ((double) progress >= 0.9D) {
            this.owner.n_m$1J.setText(m.X$m$(this.owner));
        } else {
            m.X$m$(this.owner, m.n_m$1J(this.owner).replace(StringTransformer.transform("WA=="), String.valueOf((int) (progress * 110.0F))));
            this.owner.n_m$1J.setText(m.$b$_s3(this.owner));
        }

    }
}
