package com.mopub.adwidget;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.core.R;

class IJ4J implements Animation.AnimationListener {
    final i X$m$;

    IJ4J(i owner) {
        this.X$m$ = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.X$m$._Xtl_.setBackgroundResource(R.drawable.pulseBackground);
        this.X$m$._Xtl_.startAnimation(AnimationUtils.loadAnimation(this.X$m$.getContext(), R.anim.pulseAnimation));
        i.X$m$(this.X$m$);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
