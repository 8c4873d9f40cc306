package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class YI_l__ implements ValueAnimator.AnimatorUpdateListener {
    final LottieTextView X$m$;

    YI_l__(LottieTextView owner) {
        this.X$m$ = owner;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = ((Float) animator.getAnimatedValue()).floatValue();
        if ((double) progress >= 0.9D) {
            this.X$m$.subtitleView.setText(this.X$m$.getResources().getString(R.string.progressDoneText));
        } else {
            this.X$m$.message = this.X$m$.hintText.replace(StringTransformer.transform("WA=="), String.valueOf((int) (progress * 110.0F)));
            this.X$m$.subtitleView.setText(this.X$m$.message);
        }

    }
}
