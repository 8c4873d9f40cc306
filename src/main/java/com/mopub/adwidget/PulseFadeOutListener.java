/*
 * When the pulse fade-out animation ends, restores the pulse image background and restarts the
 * pulse animation loaded from resources. It then asks the owner for a new random count. Start and
 * repeat events are ignored.
 */
package com.mopub.adwidget;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.core.R;

class PulseFadeOutListener implements Animation.AnimationListener {
    final CountdownView owner;

    PulseFadeOutListener(CountdownView owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.owner.pulseImage.setBackgroundResource(R.drawable.pulseBackground);
        this.owner.pulseImage.startAnimation(AnimationUtils.loadAnimation(this.owner.getContext(), R.anim.pulseAnimation));
        this.owner.setRandomCount();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
