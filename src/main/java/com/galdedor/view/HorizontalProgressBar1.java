/*
 * Draws a ProgressBar as two horizontal lines through the vertical center: a track across the
 * padded width, and a progress line from the left whose length is progress/max of that width. The
 * constructor reads colors, stroke widths and the gradient flag from styled attributes. onMeasure
 * sets the drawable width and builds the gradient once, and onDraw uses both.
 */
package com.galdedor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import health.male.female.care.fitness.R;
import com.calleto.android.ScreenMetrics;

public class HorizontalProgressBar1 extends ProgressBar {

    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected LinearGradient gradient;
    /* progress */
    protected int progressStartColor = 0xfffc00d1;
    protected int progressEndColor = 0xfffc00d1;
    /**
     * Defaults are 2dp; attribute dimensions replace them and are truncated to int.
     */
    protected int progressStrokeWidth = ScreenMetrics.dpToPx(2.0F);
    /* background */
    protected int backgroundColor = 0xffd3d6da;
    protected int backgroundStrokeWidth = ScreenMetrics.dpToPx(2.0F);
    protected boolean useGradient;
    protected int drawWidth;

    public HorizontalProgressBar1(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar);
        progressStartColor = typedArray.getColor(0, 0xfffc00d1);
        progressEndColor = typedArray.getColor(1, 0xfffc00d1);
        useGradient = typedArray.getBoolean(2, false);
        backgroundColor = typedArray.getColor(4, 0xffd3d6da);
        progressStrokeWidth = (int) typedArray.getDimension(3, progressStrokeWidth);
        backgroundStrokeWidth = (int) typedArray.getDimension(5, backgroundStrokeWidth);
        typedArray.recycle();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Takes the spec sizes as they are, whatever the measure mode.
        setMeasuredDimension(width, height);

        drawWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        // The gradient is built only on the first measure and spans the drawWidth of that moment;
        // later width changes keep the first span.
        if (gradient == null) {
            gradient = new LinearGradient(0, 0, drawWidth, 0, progressStartColor, progressEndColor, Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and the vertical center, so both lines are drawn at
        // y = 0.
        canvas.translate(getPaddingLeft(), getHeight() / 2);

        boolean reached = false;

        // Example: progress 30, max 100 and drawWidth 400 give 120 px; the cast drops fractional
        // pixels.
        float factor = getProgress() * 1.0f / getMax();
        float drawProgress = (int) (drawWidth * factor);
        // The track is skipped only when progress exceeds max. At exactly max, the track is drawn
        // and the full progress line covers it.
        if (drawProgress > drawWidth) {
            drawProgress = drawWidth;
            reached = true;
        }

        if (!reached) {
            paint.setColor(backgroundColor);
            paint.setStrokeWidth(backgroundStrokeWidth);
            paint.setShader(null);
            canvas.drawLine(0, 0, drawWidth, 0, paint);
        }

        if (drawProgress > 0) {
            paint.setColor(progressStartColor);
            if (useGradient) {
                // When a shader is set, the shader's colors replace the paint color for the line.
                paint.setShader(gradient);
            }
            paint.setStrokeWidth(progressStrokeWidth);
            canvas.drawLine(0, 0, drawProgress, 0, paint);
        }

        canvas.restore();
    }
}
