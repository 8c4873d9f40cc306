/*
 * When the previous animation ends, starts an endless wobble of the owner's moving icon around its
 * current x and y. The new AnimatorSet is stored in the owner so that MovingIconFlyListener can
 * find it and cancel it.
 */
package com.mopub.adwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.core.StringTransformer;

class MovingIconWobbleListener extends AnimatorListenerAdapter {
    final k owner;

    MovingIconWobbleListener(k owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animator animator) {
        float x = this.owner.movingIcon.getX();
        float y = this.owner.movingIcon.getY();
        k.setWobbleAnimator(this.owner, new AnimatorSet());
        k.getWobbleAnimator(this.owner).setDuration(300L);
        // Both animators repeat endlessly around the current position
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this.owner.movingIcon, StringTransformer.transform(""), new float[]{x, x - 10.0F, x, x + 10.0F, x + 5.0F});
        xAnimator.setRepeatCount(-1);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this.owner.movingIcon, StringTransformer.transform(""), new float[]{y, y - 10.0F, y, y + 10.0F, y + 5.0F});
        yAnimator.setRepeatCount(-1);
        k.getWobbleAnimator(this.owner).play(xAnimator).with(yAnimator);
        k.getWobbleAnimator(this.owner).start();
    }
}
