/*
 * An image view that pulses its alpha between full and half opacity while visible. Setting any
 * visibility starts or stops the pulse, and setRotated flips the image by 180 degrees.
 */
package com.dorvinia.scan.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * 闪烁效果的ImageView.
 */
public class ShineView1 extends AppCompatImageView {

    private Animation shineAnimation;

    public ShineView1(Context context) {
        this(context, null);
    }

    public ShineView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShineView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            startShine();
        } else {
            stopShine();
        }
    }

    public void stopShine() {
        clearAnimation();
    }

    public void startShine() {
        if (shineAnimation == null) {
            // Built once; 1 s each way with infinite reversing repeats gives a 2 s fade-out-and-in
            // cycle.
            shineAnimation = new AlphaAnimation(1.0f, 0.5f);
            shineAnimation.setDuration(1000);
            shineAnimation.setRepeatCount(Animation.INFINITE);
            shineAnimation.setRepeatMode(Animation.REVERSE);
            shineAnimation.setInterpolator(new LinearInterpolator());
        }
        clearAnimation();
        startAnimation(shineAnimation);
    }

    public void setRotated(boolean rotated) {
        if (rotated) {
            setRotation(180);
        } else {
            setRotation(0);
        }
    }

    private void initView() {
    }
}
