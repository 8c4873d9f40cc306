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
        this.owner.owner.movingIcon.setVisibility(View.GONE);
        this.owner.owner.progressIcon.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(this.owner.owner.progressIcon, View.ROTATION_Y, new float[]{0.0f, 360.0f}).setDuration(1000).start();
        k.getRevealRunning(this.owner.owner).set(false);
    }
}
