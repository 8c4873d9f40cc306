/*
 * Plays a slow zoom on the image while the view is attached to a window. A lazily created linear
 * animator drives the scale from 1.0 to 1.08 over two seconds, and each frame sets both scale
 * axes. An optional end listener hears when a run finishes; attaching starts the run and detaching
 * cancels it.
 */
package com.dorvinia.splash;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class AnimationBgView1 extends AppCompatImageView implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator animator;
    private AnimationEndListener endListener;

    public AnimationBgView1(Context context) {
        this(context, null);
    }

    public AnimationBgView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationBgView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    private void initView() {
        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setEndListener(AnimationEndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * Reuses one animator across calls; the update listener is removed before it is added so
     * repeated starts leave a single per-frame callback. The end callback is hooked only if a
     * listener was set before this call, so set it before the view is attached.
     */
    public void startAnimation() {
        if(this.animator == null) {
            this.animator = ValueAnimator.ofFloat(1.0F, 1.08F);
            this.animator.setDuration(2000L);
            this.animator.setInterpolator(new LinearInterpolator());
        }
        this.animator.removeUpdateListener(this);
        this.animator.addUpdateListener(this);

        if(this.endListener != null) {
            this.animator.addListener(this);
        }

        this.animator.start();
    }

    /**
     * Listeners are removed before cancel because cancelling a running animator also reports an
     * end, which would otherwise call the end listener on detach.
     */
    public void stopAnimation() {
        if(this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.startAnimation();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopAnimation();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Example: halfway through the two seconds the linear value is 1.04, so the view is drawn 4%
     * larger on both axes around its pivot.
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float)animation.getAnimatedValue();
        this.setScaleX(scale);
        this.setScaleY(scale);
    }

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        if(this.endListener != null) {
            this.endListener.onEnd();
        }

    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public interface AnimationEndListener {
        void onEnd();
    }
}
