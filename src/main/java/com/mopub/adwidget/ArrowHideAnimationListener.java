/*
 * When the arrow's hide animation ends, removes the arrow image from the layout and cancels the
 * owner's animation set, so that set no longer drives the hidden view.
 */
package com.mopub.adwidget;

import android.view.View;
import android.view.animation.Animation;

import unnamed.AnimationListenerAdapter;

class ArrowHideAnimationListener extends AnimationListenerAdapter {
    final CountdownView owner;

    ArrowHideAnimationListener(CountdownView owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.owner.arrowImage.setVisibility(View.GONE);
        this.owner.animationSet.cancel();
    }
}
