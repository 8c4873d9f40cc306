package com.mopub.adwidget;

import android.view.animation.Animation;

import unnamed.AnimationListenerAdapter;

class ArrowHideAnimationListener extends AnimationListenerAdapter {
    final CountdownView owner;

    ArrowHideAnimationListener(CountdownView owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.owner.arrowImage.setVisibility(8);
        this.owner.animationSet.cancel();
    }
}
