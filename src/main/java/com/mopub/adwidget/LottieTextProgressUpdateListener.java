/*
 * On each animation frame, turns the animated float into subtitle text. From 0.9 upward it shows
 * the done string from resources. Below 0.9 it puts a percentage into the hint text, keeps the
 * result in message and shows it.
 */
package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class LottieTextProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LottieTextView owner;

    LottieTextProgressUpdateListener(LottieTextView owner) {
        this.owner = owner;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = ((Float) animator.getAnimatedValue()).floatValue();
        if ((double) progress >= 0.9D) {
            this.owner.subtitleView.setText(this.owner.getResources().getString(R.string.progressDoneText));
        } else {
            // The percentage is progress times 110, truncated, so it rises faster than progress:
            // 0.5 shows 55, and 0.89 shows 97.
            this.owner.message = this.owner.hintText.replace(StringTransformer.transform("WA=="), String.valueOf((int) (progress * 110.0F)));
            this.owner.subtitleView.setText(this.owner.message);
        }

    }
}
