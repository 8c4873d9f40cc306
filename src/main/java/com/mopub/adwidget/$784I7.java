package com.mopub.adwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.core.StringTransformer;

class $784I7 extends AnimatorListenerAdapter {
    final k X$m$;

    $784I7(k owner) {
        this.X$m$ = owner;
    }

    public void onAnimationEnd(Animator animator) {
        if (k.sWl3n$(this.X$m$) != null) {
            k.sWl3n$(this.X$m$).cancel();
        }

        this.X$m$._Xtl_.setVisibility(View.VISIBLE);
        this.X$m$._Xtl_.measure(0, 0);
        AnimatorSet set = new AnimatorSet();
        int startX = (int) this.X$m$._Xtl_.getX();
        int targetX = k.X$m$(this.X$m$) / 2 + this.X$m$.sZ$I6W / 2 - com.mopub.mobileads.f.a(this.X$m$.getContext(), 32.0F);
        int targetY = 0 - com.mopub.mobileads.f.a(this.X$m$.getContext(), 32.0F);
        set.setDuration(300L);
        set.play(ObjectAnimator.ofFloat(this.X$m$._Xtl_, StringTransformer.transform("MA=="), new float[]{(float) startX, (float) targetX})).with(ObjectAnimator.ofFloat(this.X$m$._Xtl_, StringTransformer.transform("MQ=="), new float[]{this.X$m$._Xtl_.getY(), (float) targetY}));
        set.start();
        set.addListener(new __48$_(this));
    }
}
