/*
 * Draws a scan overlay: a grid of faint lines every 26 px, plus a light image that sweeps down and
 * back up. Making the view visible starts the sweep and any other visibility stops it, so
 * visibility changes drive the animation. The sweep is a 2 s translate reversed once. When it ends
 * it restarts itself, and the image is flipped 180 degrees for the upward half.
 */
package com.dorvinia.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import health.male.female.care.fitness.R;

/**
 * 扫描状态View.
 */
public class ScanLightView1 extends FrameLayout implements Animation.AnimationListener {

    private ImageView lightImage;
    private Handler handler = new Handler();

    //光效的效果从上方扫下,回到上方为一次循环
    private Animation scanAnimation;
    //绘制网格
    private Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewWidth;
    private int viewHeight;

    public ScanLightView1(Context context) {
        this(context, null);
    }

    public ScanLightView1(Context context,
                          AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanLightView1(Context context,
                          AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        // FrameLayout skips onDraw by default; clearing this flag lets the grid draw.
        setWillNotDraw(false);
        lightImage = new ImageView(getContext());
        lightImage.setImageResource(R.drawable.p3);
        lightImage.setAdjustViewBounds(true);
        addView(lightImage, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        gridPaint.setStrokeWidth(1);
        gridPaint.setColor(Color.parseColor("#6645caba"));
    }

    @Override
    protected void onSizeChanged(int w,
                                 int h,
                                 int oldw,
                                 int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
    }

    private void drawGrid(Canvas canvas) {
        // Lines are 26 px apart starting at 0; e.g. a 100 px tall view gets 100 / 26 = 3
        // horizontal lines, at 0, 26 and 52.
        for (int i = 0; i < viewHeight / 26; i++) {
            canvas.drawLine(0, i * 26, viewWidth, i * 26, gridPaint);
        }
        for (int i = 0; i < viewWidth / 26; i++) {
            canvas.drawLine(i * 26, 0, i * 26, viewHeight, gridPaint);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            startScan();
        } else {
            stopScan();
        }
    }

    public void stopScan() {
        lightImage.clearAnimation();
        lightImage.setRotation(0);
        handler.removeCallbacksAndMessages(null);
    }

    public void startScan() {
        if (scanAnimation == null) {
            // Created once and reused. The image moves from 10% to 80% of this view's height, e.g.
            // 100 to 800 px in a 1000 px view, then back.
            scanAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                    0f, TranslateAnimation.RELATIVE_TO_PARENT,
                    0f, TranslateAnimation.RELATIVE_TO_PARENT,
                    0.1f, TranslateAnimation.RELATIVE_TO_PARENT,
                    0.8f);
            // One reversed repeat makes a single 4 s down-and-up cycle.
            scanAnimation.setRepeatCount(1);
            scanAnimation.setDuration(2000);
            scanAnimation.setInterpolator(new LinearInterpolator());
            scanAnimation.setRepeatMode(Animation.REVERSE);
            scanAnimation.setAnimationListener(this);
        }
        lightImage.startAnimation(scanAnimation);
    }


    @Override
    public void onAnimationStart(Animation animation) {
        lightImage.setRotation(0);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        lightImage.setRotation(0);
        // Restarting here loops the cycle until stopScan clears the animation.
        lightImage.startAnimation(animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        lightImage.setRotation(180);
    }

}
