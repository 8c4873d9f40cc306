/*
 * Draws a half-circle BMI scale from 10 to 40 and a needle whose angle follows the value. setValue
 * shows a value at once, and playAnimation sweeps the needle up to it over 800 ms. Every displayed
 * step goes through show, which records the needle value, passes it to the listener and redraws.
 */
package com.cytarel.report.bmi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Half-circle BMI dial from 10 to 40 with a needle. playAnimation sweeps the needle from the
 * start of the scale to the value and reports each step to the ValueListener.
 */
public class BmiDialBar extends View implements ValueAnimator.AnimatorUpdateListener {

    public interface ValueListener {
        void onValueChanged(float value);
    }

    private static final float MIN = 10f;
    private static final float MAX = 40f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private ValueListener valueListener;
    private float value;
    private float shownValue;

    public BmiDialBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8f * getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.argb(90, 255, 255, 255));
        needlePaint.setColor(Color.WHITE);
        needlePaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setValueListener(ValueListener listener) {
        valueListener = listener;
    }

    /**
     * Stores the target for later animations and shows it immediately, which also notifies the
     * listener.
     */
    public void setValue(float value) {
        this.value = value;
        show(value);
    }

    public void playAnimation() {
        // The end is clamped to the scale, so a value below 10 gives a sweep from 10 to 10, and
        // one above 40 stops the sweep at 40.
        ValueAnimator animator = ValueAnimator.ofFloat(MIN, Math.max(MIN, Math.min(value, MAX)));
        animator.setDuration(800);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float step = (Float) animation.getAnimatedValue();
        // The last step reports the exact value, also outside the dial's scale.
        show(animation.getAnimatedFraction() >= 1f ? value : step);
    }

    private void show(float v) {
        shownValue = v;
        if (valueListener != null) {
            valueListener.onValueChanged(v);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = arcPaint.getStrokeWidth();
        // The dial fits both the full width and twice the height, since only the top half is
        // drawn; the stroke width is kept as a margin on each side.
        float size = Math.min(getWidth(), getHeight() * 2f) - pad * 2;
        float cx = getWidth() / 2f;
        float cy = pad + size / 2f;
        arcRect.set(cx - size / 2f, pad, cx + size / 2f, pad + size);
        canvas.drawArc(arcRect, 180f, 180f, false, arcPaint);
        // Values outside the scale pin the needle to an end. Worked value: 25 gives fraction 0.5
        // and angle π/2, pointing straight up, while 10 points left.
        float fraction = (Math.max(MIN, Math.min(shownValue, MAX)) - MIN) / (MAX - MIN);
        double angle = Math.PI * (1 - fraction);
        // The stroke width is subtracted so the needle stays inside the arc.
        float r = size / 2f - pad;
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), needlePaint);
    }
}
