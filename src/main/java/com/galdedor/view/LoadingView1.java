/*
 * Overlay that centers a 50dp looping Lottie loading animation. Because it is focusable and
 * clickable, it takes touches that would otherwise reach the views beneath it while it is visible.
 * The setVisibility override resumes the animation when the view becomes VISIBLE and pauses it
 * otherwise. Detaching from the window also pauses it.
 */
package com.galdedor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calleto.android.ScreenMetrics;

import health.male.female.care.fitness.R;

public class LoadingView1 extends FrameLayout {

    private int size = ScreenMetrics.dpToPx(50.0F);
    private LottieAnimationView animationView;

    public LoadingView1(Context context) {
        this(context, null);
    }

    public LoadingView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setFocusable(true);
        setClickable(true);

        animationView = new LottieAnimationView(getContext());
        animationView.setAnimation(R.raw.animation_loading);
        animationView.loop(true);
        // The animation is fixed at size × size pixels and centered, whatever size the overlay
        // has.
        addView(animationView, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Only VISIBLE resumes the animation; INVISIBLE and GONE both pause it.
        if (visibility == VISIBLE) {
            resumeAnimation();
        } else {
            pauseAnimation();
        }
    }

    /**
     * 暂停动画
     */
    private void pauseAnimation() {
        animationView.pauseAnimation();
    }

    /**
     * 恢复动画
     */
    private void resumeAnimation() {
        animationView.resumeAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseAnimation();
    }
}
