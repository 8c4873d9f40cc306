package com.mopub.adwidget;

import android.view.animation.Animation;

import unnamed.AnimationListenerAdapter;

class $$c_3_ extends AnimationListenerAdapter {
    final CountdownView owner;

    $$c_3_(CountdownView owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.owner.arrowImage.setVisibility(8);
        this.owner.animationSet.cancel();
    }
}
