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
        float x = this.owner._Xtl_.getX();
        float y = this.owner._Xtl_.getY();
        k.X$m$(this.owner, new AnimatorSet());
        k.sWl3n$(this.owner).setDuration(300L);
        // Both animators repeat endlessly around the current position
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this.owner._Xtl_, StringTransformer.transform(""), new float[]{x, x - 10.0F, x, x + 10.0F, x + 5.0F});
        xAnimator.setRepeatCount(-1);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this.owner._Xtl_, StringTransformer.transform(""), new float[]{y, y - 10.0F, y, y + 10.0F, y + 5.0F});
        yAnimator.setRepeatCount(-1);
        k.sWl3n$(this.owner).play(xAnimator).with(yAnimator);
        k.sWl3n$(this.owner).start();
    }
}
