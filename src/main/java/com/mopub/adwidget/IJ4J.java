package com.mopub.adwidget;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.core.R;

class IJ4J implements Animation.AnimationListener {
    final CountdownView X$m$;

    IJ4J(CountdownView owner) {
        this.X$m$ = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.X$m$.pulseImage.setBackgroundResource(R.drawable.pulseBackground);
        this.X$m$.pulseImage.startAnimation(AnimationUtils.loadAnimation(this.X$m$.getContext(), R.anim.pulseAnimation));
        this.X$m$.setRandomCount();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
