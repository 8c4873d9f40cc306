/*
 * Draws a single white, inner-blurred round dot that drifts around inside the view's bounds. Each
 * onDraw moves the dot at most one step, and only once more than `interval` ms have passed since
 * the last step. A step moves `speed` pixels on each axis, with a random `changeChance` percent
 * chance per axis of turning around, and it bounces off the edges. The view then invalidates
 * itself while shown, so drawing drives the motion loop. XML attributes set the blur, the dot
 * size, the step timing, the speed and the turn chance.
 */
package com.galdedor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import health.male.female.care.fitness.R;
import com.calleto.android.ScreenMetrics;

import java.util.Random;

public class HaloView1 extends View {

    /**
     * Both are in pixels; strokeWidth is the dot's diameter, because drawPoint with a round cap
     * paints a circle of the stroke width.
     */
    float blurRadius, strokeWidth;
    /**
     * Starts at 0, so the first draw always takes a step.
     */
    long lastUpdateTime;
    /**
     * Centre of the dot in view coordinates; both start at 0 and are pulled into bounds by the
     * clamp on the first step.
     */
    float posX, posY;
    /**
     * True means the dot moves toward larger coordinates (right for x, down for y); false means
     * toward smaller ones.
     */
    boolean xReversed, yReversed;
    Paint paint;
    Random random = new Random();
    /**
     * Minimum time in ms between steps; a step happens only when the elapsed time is strictly
     * greater.
     */
    int interval = 30;
    /**
     * 0-100
     */
    int changeChance = 1;
    /**
     * Pixels moved per step on each axis.
     */
    int speed = 1;

    public HaloView1(Context context) {
        super(context);
        readAttributes(null);
    }

    public HaloView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public HaloView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public HaloView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Attributes are read by index within the styleable: 0 blur, 1 interval, 2 stroke width, 3
        // speed, 4 change chance; any unset one keeps its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HaloView);
        blurRadius = typedArray.getDimension(0, ScreenMetrics.dpToPx(12.0F));
        strokeWidth = typedArray.getDimension(2, ScreenMetrics.dpToPx(18.0F));
        interval = typedArray.getInt(1, interval);
        speed = typedArray.getInt(3, speed);
        changeChance = typedArray.getInt(4, changeChance);
        typedArray.recycle();

        // BlurMaskFilter is not applied under hardware acceleration, so the view draws in a
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        xReversed = random.nextBoolean();
        yReversed = random.nextBoolean();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.INNER);
        paint.setMaskFilter(blurMaskFilter);

        // Dot alpha starts from the view's alpha, e.g. getAlpha() 0.5 gives (int) 127.5 = 127.
        setDotAlpha((int) (getAlpha() * 255));
    }

    public void setDotAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Limits keep the whole dot inside the view, e.g. width 300 and stroke 54 give x in [27,
        // 273].
        float maxPosX = getWidth() - paint.getStrokeWidth() / 2;
        float minPosX = paint.getStrokeWidth() / 2;

        float maxPosY = getHeight() - paint.getStrokeWidth() / 2;
        float minPosY = paint.getStrokeWidth() / 2;

        //calculate
        long now = System.currentTimeMillis();
        if (now - lastUpdateTime > interval) {
            // nextInt(100) returns 0..99, so changeChance is a percentage: 1 flips an axis on
            // about 1% of steps, 0 never flips and 100 always flips.
            if (random.nextInt(100) < changeChance) {
                xReversed = !xReversed;
            }

            if (random.nextInt(100) < changeChance) {
                yReversed = !yReversed;
            }

            // If the next step would reach or pass an edge, direction flips before moving, so the
            // dot never walks out of bounds.
            if (xReversed) {
                if (posX + speed >= maxPosX) {
                    xReversed = false;
                }
            } else {
                if (posX - speed <= minPosX) {
                    xReversed = true;
                }
            }

            if (yReversed) {
                if (posY + speed >= maxPosY) {
                    yReversed = false;
                }
            } else {
                if (posY - speed <= minPosY) {
                    yReversed = true;
                }
            }

            posX += xReversed ? speed : -speed;
            posY += yReversed ? speed : -speed;
            // Clamping covers cases the bounce can't, such as the first step from (0,0) or the
            // view shrinking under the dot.
            posX = Math.max(minPosX, posX);
            posX = Math.min(maxPosX, posX);
            posY = Math.max(minPosY, posY);
            posY = Math.min(maxPosY, posY);
            lastUpdateTime = now;
        }

        //draw
        canvas.save();
        canvas.translate(posX, posY);
        canvas.drawPoint(0, 0, paint);
        canvas.restore();

        // Keeps the animation running only while visible; once hidden, motion stops until
        // something else redraws the view.
        if (isShown()) {
            invalidate();
        }
    }
}
