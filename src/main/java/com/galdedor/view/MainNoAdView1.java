/*
 * Shows a fixed drawable stretched to the view's size and draws over it a circle filled with a
 * diagonal gradient that holds a narrow, semi-transparent white band. A ValueAnimator runs from 0
 * to 1 every 2 seconds, forever, and passes each frame to a MatrixUpdateListener that is given
 * this view. The static accessors expose the shader matrix, the size, the progress and the offset
 * to code outside the instance. The animator starts when the view is attached while shown and is
 * cancelled on detach. The gradient and matrix are rebuilt whenever the size changes.
 */
package com.galdedor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import health.male.female.care.fitness.R;

public class MainNoAdView1 extends AppCompatImageView {

    /**
     * Gets its shader only in onSizeChanged; before that it has none.
     */
    private Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator shimmerAnimator;

    /**
     * Null until the first size change with a non-zero width; onDraw skips the circle while it is
     * null.
     */
    private Matrix shaderMatrix;

    private int viewWidth;
    private int viewHeight;

    LinearGradient shimmerGradient;

    /**
     * 动画进度
     */
    private float animationProgress = 0f;

    private float shimmerOffset = 0f;

    /**
     * Static accessors give other classes access to the private state; each setter returns the
     * value it stored.
     */
    static Matrix getShaderMatrix(MainNoAdView1 view) {
        return view.shaderMatrix;
    }

    static float setAnimationProgress(MainNoAdView1 view, float progress) {
        view.animationProgress = progress;
        return progress;
    }

    static int getViewWidth(MainNoAdView1 view) {
        return view.viewWidth;
    }

    static float getAnimationProgress(MainNoAdView1 view) {
        return view.animationProgress;
    }

    static float setShimmerOffset(MainNoAdView1 view, float offset) {
        view.shimmerOffset = offset;
        return offset;
    }

    static int getViewHeight(MainNoAdView1 view) {
        return view.viewHeight;
    }

    static float getShimmerOffset(MainNoAdView1 view) {
        return view.shimmerOffset;
    }

    public MainNoAdView1(Context context) {
        this(context, null);
    }

    public MainNoAdView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNoAdView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setScaleType(ImageView.ScaleType.FIT_XY);
        // The image is fixed and, with FIT_XY, stretched to fill the view without keeping its
        // aspect ratio.
        setImageResource(R.drawable.oq);

        initAnimator();
    }

    private void initAnimator() {
        // One pass from 0 to 1 takes 2000 ms and repeats forever, so the listener is called every
        // frame until cancel.
        shimmerAnimator = ValueAnimator.ofFloat(0f, 1f);
        shimmerAnimator.setDuration(2000);
        shimmerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shimmerAnimator.addUpdateListener(new MatrixUpdateListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 当 View 尺寸变化时，需要重新创建 Shader 并设置给 Paint
        viewWidth = w;
        viewHeight = h;

        // A zero width would give a degenerate gradient, so nothing is built until the view has a
        // width.
        if (viewWidth > 0) {
            // Along the diagonal it is transparent up to 10%, peaks at white with alpha 0x73 (115
            // of 255, about 45%) at 20%, is transparent again by 30%, and stays transparent to the
            // end, so only the 10–30% band is visible.
            shimmerGradient = new LinearGradient(
                    0, 0, viewWidth, viewHeight,
                    new int[]{0x00FFFFFF, 0x73FFFFFF, 0x00FFFFFF, 0x00000000},
                    new float[]{0.10f, 0.2f, 0.30f, 0.6f},
                    Shader.TileMode.CLAMP
            );

            shimmerPaint.setShader(shimmerGradient);
            // A fresh identity-translated matrix each resize, so the band restarts at its base
            // position for the new gradient.
            shaderMatrix = new Matrix();
            shaderMatrix.setTranslate(0f, 0f);
            shimmerGradient.setLocalMatrix(shaderMatrix);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The circle is centred with a diameter equal to the width; integer division means width
        // 101 gives centre 50 and radius 50.
        if (shaderMatrix != null) {
            // 使用抗锯齿画笔绘制圆形
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, shimmerPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts from the beginning rather than resuming; a view not shown at attach time does
        // not start the animator.
        if (shimmerAnimator != null && isShown()) {
            shimmerAnimator.cancel();
            shimmerAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shimmerAnimator != null) {
            // Stops the per-frame updates so the animator stops driving this view while it is
            // detached.
            shimmerAnimator.cancel();
        }
    }
}
