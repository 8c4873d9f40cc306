/*
 * Same progress text as the Lottie variant, but it goes through m's static accessors and writes to
 * descriptionView. From 0.9 upward it shows m's done message. Below that it stores and shows the
 * template with the placeholder replaced by progress times 110, truncated, so 0.5 shows 55.
 */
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
            this.owner.descriptionView.setText(m.getDoneMessage(this.owner));
        } else {
            m.setProgressText(this.owner, m.getProgressTemplate(this.owner).replace(StringTransformer.transform("WA=="), String.valueOf((int) (progress * 110.0F))));
            this.owner.descriptionView.setText(m.getProgressText(this.owner));
        }

    }
}
