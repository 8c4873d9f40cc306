package com.mopub.adwidget;

import android.view.animation.Animation;

import unnamed.AnimationListenerAdapter;

class $$c_3_ extends AnimationListenerAdapter {
    final i X$m$;

    $$c_3_(i owner) {
        this.X$m$ = owner;
    }

    public void onAnimationEnd(Animation animation) {
        this.X$m$._14_37_2.setVisibility(8);
        this.X$m$.$1Z_WX.cancel();
    }
}
