/*
 * When the previous animation ends, cancels the owner's wobble animator if one exists, so the
 * wobble cannot fight the move. It then flies the icon over 300 ms from its current position to a
 * fixed target near the top of the area. ProgressIconSpinListener is attached to the fly set.
 */
package com.mopub.adwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.core.StringTransformer;

class MovingIconFlyListener extends AnimatorListenerAdapter {
    final k owner;

    MovingIconFlyListener(k owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animator animator) {
        if (k.getWobbleAnimator(this.owner) != null) {
            k.getWobbleAnimator(this.owner).cancel();
        }

        this.owner.movingIcon.setVisibility(View.VISIBLE);
        // Measuring with zero (unspecified) specs gives the icon its own size before it is moved.
        this.owner.movingIcon.measure(0, 0);
        AnimatorSet set = new AnimatorSet();
        int startX = (int) this.owner.movingIcon.getX();
        // Target x is half the area width plus half the area height, minus 32 dp. Example: width
        // 600 px, height 200 px and 32 dp as 64 px give 300 + 100 - 64 = 336. Target y is minus 32
        // dp, above the top edge.
        int targetX = k.getAreaWidth(this.owner) / 2 + this.owner.areaHeight / 2 - com.mopub.mobileads.f.dipToPx(this.owner.getContext(), 32.0F);
        int targetY = 0 - com.mopub.mobileads.f.dipToPx(this.owner.getContext(), 32.0F);
        set.setDuration(300L);
        set.play(ObjectAnimator.ofFloat(this.owner.movingIcon, StringTransformer.transform("MA=="), new float[]{(float) startX, (float) targetX})).with(ObjectAnimator.ofFloat(this.owner.movingIcon, StringTransformer.transform("MQ=="), new float[]{this.owner.movingIcon.getY(), (float) targetY}));
        set.start();
        // The listener is added after start() but still gets the end callback, because the set
        // plays over later frames.
        set.addListener(new ProgressIconSpinListener(this));
    }
}
