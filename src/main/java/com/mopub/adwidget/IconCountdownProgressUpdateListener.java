package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class IconCountdownProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final k owner;

    IconCountdownProgressUpdateListener(k view) {
        owner = view;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        if (progress >= 0.8) {
            if (!owner.finished) {
                owner.finished = true;
                k.setRandomCount(owner);
            }
        }
        else {
            int remaining = (int) (progress * 125.0F);
            k.getTimerText(owner).setText(owner.getResources().getString(R.string.progressLabel) + " " + remaining + StringTransformer.transform("TQ=="));
        }
    }
}
