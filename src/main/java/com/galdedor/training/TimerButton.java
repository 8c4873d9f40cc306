/*
 * Circular progress button: an image view that draws a full background ring, then a gradient
 * progress arc running clockwise from the top, and either a text label or an image in the centre.
 * setProgress stores a clamped fraction, and showText and showCompleteImage switch the centre
 * content; each calls invalidate so onDraw repaints. The ring bounds and gradient are computed in
 * onSizeChanged, so nothing is positioned until the first size pass. The label is a detached
 * TextView that this view measures, lays out and draws itself.
 */
package com.galdedor.training;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calleto.android.ScreenMetrics;

import health.male.female.care.fitness.R;

public class TimerButton extends AppCompatImageView {

    /**
     * Centre-content modes: MODE_TEXT draws the label, and any other value falls through to the
     * image drawn by the superclass.
     */
    private static final int MODE_TEXT = 1;
    private static final int MODE_COMPLETE_IMAGE = 3;

    private Shader gradient;
    private Paint progressPaint;
    private Paint trackPaint;
    private TextView label;
    private int strokeWidth;
    private int progressColor;
    private int trackColor;
    private int defaultImageRes;
    private int completeImageRes;

    private int mode = MODE_TEXT;

    /**
     * Square ring rectangle, inset by half the stroke width so the stroke stays inside the view.
     */
    private RectF bounds;
    private int arcSize;
    /**
     * Fraction of the ring to fill, kept within 0..1 by setProgress.
     */
    private float progress;

    private int lastState = 0;

    public TimerButton(Context context) {
        super(context);
        bounds = new RectF();
        initViews();
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bounds = new RectF();
        initViews();
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bounds = new RectF();
        initViews();
    }

    private void initViews() {
        label = new TextView(getContext());
        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        label.setGravity(Gravity.CENTER);

        strokeWidth = ScreenMetrics.dpToPx(5.0F);
        progressColor = getResources().getColor(R.color.go);
        trackColor = getResources().getColor(R.color.gn);
        defaultImageRes = R.drawable.pj;
        completeImageRes = R.drawable.pk;

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);
    }

    public void setLabelGravity(int gravity) {

    }

    public void setLabelColor(int color) {
        label.setTextColor(color);
    }

    public void setLabelTextSize(float sp) {
        label.setTextSize(sp);
    }

    public void setLabelTextSize(int unit, float size) {
        label.setTextSize(unit, size);
    }

    public void showCompleteImage() {
        mode = MODE_COMPLETE_IMAGE;
        setImageResource(completeImageRes);
        invalidate();
    }

    public void showText(String text) {
        mode = MODE_TEXT;
        label.setText(text);
        invalidate();
    }

    public void setProgress(float progress) {
        // Out-of-range input is clamped, e.g. 1.4 becomes 1 (full ring) and -0.2 becomes 0; NaN
        // fails both tests and is stored unchanged.
        if (progress > 1) this.progress = 1;
        else if (progress < 0) this.progress = 0;
        else this.progress = progress;

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centres the largest square that fits; e.g. a 200x120 view with a 15px stroke gives
        // arcSize 120, left 40+7=47, right 40+120-7=153, top 7, bottom 113.
        arcSize = Math.min(w, h);
        bounds.left = (getWidth() - arcSize) / 2 + strokeWidth / 2;
        bounds.right = (getWidth() - arcSize) / 2 + arcSize - strokeWidth / 2;
        bounds.top = (getHeight() - arcSize) / 2 + strokeWidth / 2;
        bounds.bottom = (getHeight() - arcSize) / 2 + arcSize - strokeWidth / 2;
        // Built only once, so later size changes keep the vertical gradient span from the first
        // size pass.
        if (gradient == null) {
            gradient = new LinearGradient(0, bounds.top, 0, bounds.bottom, getResources().getColor(R.color.dv), getResources().getColor(R.color.du), Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the detached label this view's width and height, so its centred gravity puts the
        // text in the middle of the ring.
        label.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The label is not a child view, so it is measured here with the same specs this view
        // received.
        label.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The shader is attached at draw time because it exists only after the first
        // onSizeChanged.
        if (gradient != null) {
            progressPaint.setShader(gradient);
        }

        // -90 degrees is the top; the track is a full circle, and the progress arc sweeps
        // progress*360 degrees clockwise, e.g. 0.25 ends at three o'clock.
        canvas.drawArc(bounds, -90, 360, false, trackPaint);
        canvas.drawArc(bounds, -90, progress * 360, false, progressPaint);

        // Text mode skips super.onDraw, so any image set earlier is hidden while text is shown.
        if (mode == MODE_TEXT) {
            label.draw(canvas);
        } else {
            super.onDraw(canvas);
        }

    }
}
