/*
 * Ripple view that paints a filled outer disc, lets ShapeRipple draw two ripples over it, then
 * paints a smaller inner disc on top, with both discs sharing one color. The ripples spread up to
 * half the view's width and start as soon as the view is attached.
 */
package com.galdedor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.calleto.android.ScreenMetrics;

import health.male.female.care.fitness.R;

public class ShapeRippleView1 extends ShapeRipple {

    private static final int defaultColor = Color.parseColor("#554c83");
    private static final int defaultRadius = ScreenMetrics.dpToPx(12.0F);
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int radius;
    private int innerRadius = defaultRadius;

    private int color = defaultColor;

    public ShapeRippleView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRippleView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * This runs in the constructor after the field initializers, so paint and color already hold
     * their defaults here.
     */
    private void initPaint() {
        paint.setStyle(Paint.Style.FILL);

        setRippleColor(getResources().getColor(R.color.e1));

        setCircleColor(color);
        setRippleCount(2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Both discs are centered at (radius, radius): a 200px-wide view gives center (100, 100)
        // and an outer radius of 100, so the discs sit centered only when height equals width.
        radius = w / 2;
        setRippleMaximumRadius((float) radius);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRipple();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawOuterCircle(canvas);
        super.onDraw(canvas);
        drawInnerCircle(canvas);
    }

    private void drawInnerCircle(Canvas canvas) {
        canvas.drawCircle(radius, radius, innerRadius, paint);
    }

    private void drawOuterCircle(Canvas canvas) {
        canvas.drawCircle(radius, radius, radius, paint);
    }

    public void setCircleColor(int circleColor) {
        color = circleColor;
        paint.setColor(color);
    }
}
