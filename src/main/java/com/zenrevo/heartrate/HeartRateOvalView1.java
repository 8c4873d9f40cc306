/*
 * Draws a circular progress ring with a TextView label on top, behind the ImageView's own image.
 * Each constructor allocates arcBounds and calls initPaints, which builds the label and three
 * paints. onSizeChanged then fits the arc's square into the view and builds the vertical gradient
 * once. onDraw paints an outer fill circle, a smaller inner circle and a clockwise arc from twelve
 * o'clock whose sweep is progress times 360 degrees. The setters change a field and its paint and
 * then call invalidate, so the next onDraw picks the change up.
 */
package com.zenrevo.heartrate;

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

public class HeartRateOvalView1 extends AppCompatImageView {

    private int strokeWidth;
    private int arcColor;
    private int innerColor;
    private int diameter;
    private RectF arcBounds;
    private float progress;
    private int gradientStartColor;
    private int gradientEndColor;
    private Shader gradient;
    private Paint progressPaint;
    private Paint innerPaint;
    private Paint fillPaint;
    private int displayMode = 1; //whether to draw label
    private TextView label;
    /**
     * A color int of 0 is fully transparent, so the outer fill circle is invisible until
     * setFillColor is called.
     */
    private int fillColor = 0;

    public HeartRateOvalView1(Context context) {
        super(context);
        arcBounds = new RectF();
        initPaints();
    }

    public HeartRateOvalView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcBounds = new RectF();
        initPaints();
    }

    public HeartRateOvalView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcBounds = new RectF();
        initPaints();
    }

    /**
     * Runs from every constructor before any setter can be called; the setters dereference
     * progressPaint, innerPaint and fillPaint, so these must already exist.
     */
    private void initPaints() {
        label = new TextView(getContext());
        label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        label.setGravity(Gravity.CENTER);

        // Five density-independent pixels are converted to raw pixels, so the ring keeps the same
        // physical thickness on every screen density.
        strokeWidth = ScreenMetrics.dpToPx(5.0F);
        arcColor = getResources().getColor(R.color.go);
        innerColor = getResources().getColor(R.color.gz);
        gradientStartColor = getResources().getColor(R.color.dv);
        gradientEndColor = getResources().getColor(R.color.du);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(fillColor);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setDither(true);
        innerPaint.setColor(innerColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        // Stroke style draws only the ring outline along arcBounds, and round caps give both ends
        // of a partial arc rounded tips.
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(arcColor);
    }

    /**
     * Only the paint and the inner-circle radius pick this up right away; arcBounds keeps the old
     * half-stroke inset until the next onSizeChanged.
     */
    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setInnerColor(int color) {
        innerColor = color;
        innerPaint.setColor(innerColor);
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillPaint.setColor(fillColor);
        invalidate();
    }

    /**
     * Clamps to the range 0 to 1, so 1.5 becomes 1.0 and -0.2 becomes 0. NaN fails both
     * comparisons and is stored unchanged.
     */
    public void setProgress(float progress) {
        if (progress > 1.0f) {
            this.progress = 1.0f;
        } else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        invalidate();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The ring is a square whose side is the smaller dimension, centered, and inset by half
        // the stroke so the stroke stays inside the view. Example with w=200, h=300 and
        // strokeWidth=10: min=200, left=0+5=5, right=0+200-5=195, top=50+5=55,
        // bottom=50+200-5=245.
        int min = Math.min(w, h);
        diameter = min;
        arcBounds.left = ((getWidth() - min) / 2) + strokeWidth / 2;
        arcBounds.right = ((getWidth() - min) / 2) + min - strokeWidth / 2;
        arcBounds.top = ((getHeight() - min) / 2) + strokeWidth / 2;
        arcBounds.bottom = ((getHeight() - min) / 2) + min - strokeWidth / 2;

        // The gradient is built only on the first size change and runs top to bottom across the
        // arc. Later size changes and later gradient color setters leave it as it is.
        if (gradient == null) {
            gradient =
                    new LinearGradient(0, arcBounds.top, 0, arcBounds.bottom, gradientStartColor, gradientEndColor,
                            Shader.TileMode.CLAMP);
        }
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        label.layout(left, top, right, bottom);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        label.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override protected void onDraw(Canvas canvas) {
        // Before the first size change there is no shader, so the arc is drawn in the solid
        // arcColor.
        if (gradient != null) {
            progressPaint.setShader(gradient);
        }
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, diameter / 2, fillPaint);
        // The inner circle's radius is a full stroke width smaller than the outer one. For
        // diameter 200 and stroke 10, the outer radius is 100 and the inner radius is 90.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (diameter / 2) - strokeWidth, innerPaint);
        // A start of -90 degrees is twelve o'clock, and the sweep runs clockwise. Progress 0.25
        // gives a 90 degree quarter arc ending at three o'clock.
        canvas.drawArc(arcBounds, -90, progress * 360, false, progressPaint);
        // In mode 1 the label is drawn over the ring and the ImageView's own drawable is skipped.
        // Any other mode draws the drawable instead.
        if (displayMode == 1) {
            label.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * These colors reach the gradient only if set before the first onSizeChanged, because that is
     * when the shader is built.
     */
    public void setGradientStartColor(int color) {
        gradientStartColor = color;
    }

    public void setGradientEndColor(int color) {
        gradientEndColor = color;
    }

    public float getProgress() {
        return this.progress;
    }
}
