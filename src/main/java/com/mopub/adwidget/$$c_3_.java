package com.mopub.adwidget;

import android.view.animation.Animation;

import unnamed.AnimationListenerAdapter;

class $$c_3_ extends AnimationListenerAdapter {
    final CountdownView X$m$;

    $$c_3_(CountdownView owner) {
        this.X$m$ = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.X$m$.arrowImage.setVisibility(8);
        this.X$m$.animationSet.cancel();
    }
}
