/*
 * Full-screen frame layout that drops star views from just above the top edge to the bottom along
 * random cubic Bezier paths. Each star gets a five-second ValueAnimator with a randomly chosen
 * interpolator. One listener moves the star along the curve, and another removes it when the
 * animation ends. The static accessors expose the handler, context, spawn runnable, start time and
 * star animation to classes in the package, such as the StarSpawner built from this view.
 */
package com.galdedor.widget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.Random;

public class HealthSignInStarAnimView1 extends FrameLayout {

    private Context context = null;

    private int screenWidth = 0;
    private int screenHeight = 0;

    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator accelerateInterpolator = new AccelerateInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * buildInterpolators fills this array, and animateStar picks one of its four entries at
     * random.
     */
    private Interpolator interpolators[] = null;

    private Handler handler = new Handler();
    private Runnable spawnRunnable = new StarSpawner(this);
    /**
     * Wall-clock milliseconds taken right after the spawn runnable is first posted.
     */
    private long startTime;

    static Runnable getSpawnRunnable(HealthSignInStarAnimView1 view) {
        return view.spawnRunnable;
    }

    static Context getViewContext(HealthSignInStarAnimView1 view) {
        return view.context;
    }

    static void spawnStar(HealthSignInStarAnimView1 view, View star) {
        view.animateStar(star);
    }

    static Handler getSpawnHandler(HealthSignInStarAnimView1 view) {
        return view.handler;
    }

    static long getStartTime(HealthSignInStarAnimView1 view) {
        return view.startTime;
    }

    /**
     * Both shorter constructors chain to the three-argument one, which already sets context;
     * assigning it again stores the same value.
     */
    public HealthSignInStarAnimView1(Context context) {
        this(context, null);
        this.context = context;
    }

    public HealthSignInStarAnimView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public HealthSignInStarAnimView1(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Screen size and interpolators are set before the first spawn is posted, because
        // animateStar reads both.
        readScreenSize();
        buildInterpolators();
        startSpawning();
    }

    private void readScreenSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    private void buildInterpolators() {
        interpolators = new Interpolator[]{
                linearInterpolator,
                accelerateInterpolator,
                decelerateInterpolator,
                accelerateDecelerateInterpolator
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints and always measures at the full display size in pixels.
        setMeasuredDimension(screenWidth, screenHeight);
    }

    public void startSpawning() {
        // post queues the runnable on the handler's looper, so it runs after the current call
        // finishes.
        handler.post(spawnRunnable);
        startTime = System.currentTimeMillis();
    }

    private void animateStar(View star) {
        // Start point is 50 px above the top at a random x in [0, screenWidth); end point is on
        // the bottom edge at another random x.
        PointF p0 = new PointF(new Random().nextInt(screenWidth), -50);
        PointF p3 = new PointF(new Random().nextInt(screenWidth), screenHeight);

        // Each star gets its own pair of control points; the evaluator produces a PointF on the
        // curve for each animation fraction.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierPointEvaluator(createControlPoint(1), createControlPoint(2)), p0, p3);
        valueAnimator.addUpdateListener(new StarPathUpdateListener(this, star));
        // nextInt(4) can index any of the four interpolators.
        valueAnimator.setInterpolator(interpolators[new Random().nextInt(4)]);
        valueAnimator.setTarget(star);
        valueAnimator.setDuration(5000);
        // Removes the star from this layout once its fall is over.
        valueAnimator.addListener(new StarRemoveListener(this, star));
        valueAnimator.start();
    }

    /**
     * Example with a 1080×1920 screen: x falls in [-540, 1620), so the curve can swing past either
     * side. For alpha 1, y falls in [0, 960); for alpha 2, y falls in [0, 1920).
     */
    private PointF createControlPoint(int alpha) {
        PointF c = new PointF();

        // nextInt(screenWidth * 2) minus half the width centres the range on the screen, reaching
        // half a width beyond each edge.
        c.x = new Random().nextInt(screenWidth * 2) - screenWidth / 2;
        // Integer division runs before the multiply, so an odd height loses its half-pixel before
        // alpha scales the range.
        c.y = new Random().nextInt(screenHeight / 2 * alpha);

        return c;
    }

    /**
     * Evaluates a cubic Bezier with fixed control points c0 and c1, using the animator's start and
     * end values as the end points.
     */
    private class BezierPointEvaluator implements TypeEvaluator {
        private PointF c0 = null;
        private PointF c1 = null;

        public BezierPointEvaluator(PointF c0, PointF c1) {
            this.c0 = c0;
            this.c1 = c1;
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return bezierPoint(fraction, (PointF) startValue, (PointF) endValue);
        }

        public PointF bezierPoint(float t, PointF p0, PointF p3) {
            PointF p = new PointF();
            // This is the Bernstein form. At t=0 it gives p0 and at t=1 it gives p3. At t=0.5 the
            // weights are 1/8, 3/8, 3/8 and 1/8.
            p.x = (1.0f - t) * (1.0f - t) * (1.0f - t) * p0.x +
                    3.0f * t * (1.0f - t) * (1.0f - t) * c0.x +
                    3.0f * t * t * (1.0f - t) * c1.x +
                    t * t * t * p3.x;
            p.y = (1.0f - t) * (1.0f - t) * (1.0f - t) * p0.y +
                    3.0f * t * (1.0f - t) * (1.0f - t) * c0.y +
                    3.0f * t * t * (1.0f - t) * c1.y +
                    t * t * t * p3.y;
            return p;
        }
    }
}
