/*
 * Fills the view with a diagonal two-colour linear gradient, clipped to a rectangle with
 * per-corner rounded radii. Colours come from an ordered list of start/end pairs. setGradientState
 * picks a pair index and a fraction. Each onDraw then blends that pair toward the next pair by the
 * fraction with ArgbEvaluator, rebuilding the shader and the clip path at the current size. With
 * no pairs or an index past the end, fully transparent default colours are used, so nothing
 * visible is drawn.
 */
package com.galdedor.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 梯度View
 */
public class LinearGradientView1 extends View {

    /**
     * Rebuilt on every draw in updateGradient, so size and colour changes always take effect.
     */
    private LinearGradient gradient;
    private Paint paint;
    private Path roundRectPath;
    /**
     * Created lazily by the first addColorPair; stays null until then.
     */
    private List<Pair<Integer, Integer>> colorPairs;
    /**
     * Index of the pair being blended from; the pair at colorIndex + 1 is the blend target.
     */
    private int colorIndex;
    /**
     * [0,1]
     */
    private float fraction;
    /**
     * Eight values, an x/y radius pair for each corner clockwise from top-left, as
     * Path.addRoundRect expects.
     */
    private float[] cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Both defaults have alpha 00, so they are fully transparent.
     */
    private int defaultStartColor = 0x00ff5c54;
    private int defaultEndColor = 0x00ff9c3c;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();


    public LinearGradientView1(Context context) {
        super(context);
        roundRectPath = new Path();
        initPaint();
    }

    public LinearGradientView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundRectPath = new Path();
        initPaint();
    }

    public LinearGradientView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        roundRectPath = new Path();
        initPaint();
    }

    /**
     * Radii are in pixels; each corner gets the same x and y radius, giving circular corners.
     */
    public void setCornerRadii(float cornerTopLeftRadius, float cornerTopRightRadius, float cornerBottomRightRadius, float cornerBottomLeftRadius) {
        this.cornerRadii[0] = this.cornerRadii[1] = cornerTopLeftRadius;
        this.cornerRadii[2] = this.cornerRadii[3] = cornerTopRightRadius;
        this.cornerRadii[4] = this.cornerRadii[5] = cornerBottomRightRadius;
        this.cornerRadii[6] = this.cornerRadii[7] = cornerBottomLeftRadius;
        invalidate();
    }

    /**
     * Order matters: setGradientState indexes into this list and blends each pair with the one
     * added after it.
     */
    public void addColorPair(int colorStart, int colorEnd) {
        if (colorPairs == null) {
            colorPairs = new ArrayList<>();
        }

        colorPairs.add(new Pair<>(colorStart, colorEnd));
        invalidate();
    }

    /**
     * Takes colour resource IDs and resolves them to ARGB ints before adding the pair.
     */
    public void addColorPairFromResources(int color_start, int color_end) {
        addColorPair(getResources().getColor(color_start), getResources().getColor(color_end));
    }

    /**
     * Does not invalidate; after clearing, the next draw falls back to the transparent defaults
     * because every index is out of range.
     */
    public void clearColors() {
        if (colorPairs != null) {
            colorPairs.clear();
        }
    }

    private void initPaint() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    /**
     * 更新渐变状态
     *
     * @param fraction 百分比 [0,1]
     */
    public void setGradientState(int colorIndex, float fraction) {
        // fraction is not clamped; the caller keeps it in [0,1].
        this.fraction = fraction;
        this.colorIndex = colorIndex;
        invalidate();
    }

    /**
     * Forces a redraw so the gradient and clip path are rebuilt for the new width and height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    private void updateGradient() {
        int startColorValue1 = defaultStartColor;
        int startColorValue2 = startColorValue1;

        int endColorValue1 = defaultEndColor;
        int endColorValue2 = endColorValue1;

        if (colorPairs != null && colorIndex < colorPairs.size()) {
            Pair<Integer, Integer> colorPair1 = colorPairs.get(colorIndex);
            // The last pair has no successor, so it blends with itself and stays constant whatever
            // the fraction.
            Pair<Integer, Integer> colorPair2 = colorIndex + 1 < colorPairs.size() ? colorPairs.get(colorIndex + 1) : null;

            startColorValue1 = colorPair1.first;
            startColorValue2 = colorPair2 != null ? colorPair2.first : startColorValue1;

            endColorValue1 = colorPair1.second;
            endColorValue2 = colorPair2 != null ? colorPair2.second : endColorValue1;
        }

        // Example: pairs (red, blue) and (green, yellow) with index 0 and fraction 0.5 give a
        // start halfway from red to green and an end halfway from blue to yellow.
        int startColor = (int) argbEvaluator.evaluate(fraction, startColorValue1, startColorValue2);
        int endColor = (int) argbEvaluator.evaluate(fraction, endColorValue1, endColorValue2);

        // Runs from the top-left to the bottom-right corner; CLAMP repeats the edge colours past
        // the ends.
        gradient = new LinearGradient(0, 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        roundRectPath.reset();
        roundRectPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadii, Path.Direction.CW);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateGradient();
        // Clipping first means the full-size rect below shows only inside the rounded corners.
        canvas.clipPath(roundRectPath);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
