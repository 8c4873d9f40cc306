// Stand-in for the ShapeRipple library's view (com.rodolfonavalon:ShapeRippleLibrary, not served):
// circles of one colour growing from the centre to a maximum radius and fading, a few at a time.
package com.rodolfonavalon.shaperipplelibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ShapeRipple extends View implements ValueAnimator.AnimatorUpdateListener {
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor = 0xFF554C83;
    private int rippleCount = 3;
    private float maximumRadius;
    private float phase;
    private ValueAnimator animator;

    /**
     * Only passes attrs on to View; the library's own XML ripple attributes, such as colour and
     * count, are not read here, so only the setters change them.
     */
    public ShapeRipple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ripplePaint.setStyle(Paint.Style.FILL);
    }

    public void setRippleColor(int color) {
        rippleColor = color;
        invalidate();
    }

    public void setRippleCount(int count) {
        rippleCount = Math.max(1, count);
        invalidate();
    }

    public void setRippleMaximumRadius(float radius) {
        maximumRadius = radius;
        invalidate();
    }

    public void startRipple() {
        stopRipple();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
        animator.start();
    }

    public void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        phase = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRipple();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float max = maximumRadius > 0 ? maximumRadius : Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < rippleCount; i++) {
            float fraction = (phase + i / (float) rippleCount) % 1f;
            ripplePaint.setColor(rippleColor);
            ripplePaint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * fraction, ripplePaint);
        }
    }
}
