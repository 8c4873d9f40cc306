package com.mopub.adwidget;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringTransformer;

class CountdownProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CountdownView owner;

    CountdownProgressUpdateListener(CountdownView view) {
        owner = view;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        if (progress >= 0.8) {
            if (!owner.finished) {
                owner.finished = true;
                owner.setRandomCount();
            }
        }
        else {
            owner.countdownText.setText(owner.getResources().getString(R.string.countdownLabel) + StringTransformer.transform("RktC"));
        }
    }
}
