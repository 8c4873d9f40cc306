package com.mopub.adwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class __48$_ extends AnimatorListenerAdapter {
    final $784I7 X$m$;

    __48$_($784I7 owner) {
        this.X$m$ = owner;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        this.X$m$.X$m$._Xtl_.setVisibility(8);
        this.X$m$.X$m$._14_37_2.setVisibility(0);
        ObjectAnimator.ofFloat(this.X$m$.X$m$._14_37_2, View.ROTATION_Y, new float[]{0.0f, 360.0f}).setDuration(1000).start();
        k.m$51I4(this.X$m$.X$m$).set(false);
    }
}
