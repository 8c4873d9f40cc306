package com.mopub.adwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class ProgressIconSpinListener extends AnimatorListenerAdapter {
    final MovingIconFlyListener owner;

    ProgressIconSpinListener(MovingIconFlyListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        this.owner.owner._Xtl_.setVisibility(8);
        this.owner.owner._14_37_2.setVisibility(0);
        ObjectAnimator.ofFloat(this.owner.owner._14_37_2, View.ROTATION_Y, new float[]{0.0f, 360.0f}).setDuration(1000).start();
        k.m$51I4(this.owner.owner).set(false);
    }
}
