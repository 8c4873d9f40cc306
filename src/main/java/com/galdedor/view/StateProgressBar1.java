/*
 * Circular progress indicator that draws one of five states on a square canvas. setProgress maps
 * the value to a state: 0 for no progress, 2 once progress reaches the maximum and 1 otherwise,
 * and on reaching the maximum it swaps in completion colors. onDraw first paints the optional fill
 * circle, then either a ring with a clockwise arc and a percentage label, or a ring with a
 * centered icon. Geometry comes from onSizeChanged, and colors and sizes come from the XML
 * attributes read in the constructor.
 */
package com.galdedor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import health.male.female.care.fitness.R;
import com.calleto.android.ScreenMetrics;

/**
 * A view that displays the training progress and icons
 */
public class StateProgressBar1 extends ProgressBar {
    private static final int defaultGray = Color.parseColor("#828897"); // Default color of the lines and the label
    private int lineColor;
    private int highlightColor = Color.parseColor("#c683fe");  // Ring color once the progress is complete
    private int inactiveColor = Color.parseColor("#828897");
    private int ringColor = Color.parseColor("#554c83");
    private int accentColor = Color.parseColor("#c683fe");
    private int completedColor = Color.parseColor("#554c83");  // Fill color once the progress is complete
    private int textSize; // Label text size
    private int activeTextColor;  // Label color while in progress
    private int textColor;
    /**
     * When this is empty or null, drawLabel shows the progress as a percentage instead.
     */
    private String customText;
    private int lineBackColor;
    private int circleColor;
    private int doneColor;
    private int currentColor;
    private int strokeWidth;

    /**
     * 0 is inactive, 1 is in progress, 2 is done, and 3 and 4 are the two icon states that onDraw
     * switches on.
     */
    private int state;
    private int radius, centerX, centerY;

    private Paint ringPaint, textPaint, progressPaint, circlePaint;
    private Paint.Cap strokeCap = Paint.Cap.BUTT;
    private final RectF arcBounds = new RectF();
    private final Rect textBounds = new Rect();
    private final Rect iconBounds = new Rect();
    private int iconSize = ScreenMetrics.dpToPx(19.0F);  // Size of the state icon

    public StateProgressBar1(final Context context) {
        this(context, null);
    }

    public StateProgressBar1(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateProgressBar1(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Gets all properties from attrs.xml
     */
    private void readAttributes(final Context context, final AttributeSet attrs) {
        // Values are read by position within the StateProgressBar styleable, so indexes 0 to 8
        // must follow the attribute order declared there, and recycle hands the array back for
        // reuse.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.StateProgressBar);

        // A missing fill color yields 0, which drawFilledCircle treats as no fill.
        circleColor = attributes.getColor(0, 0);
        strokeWidth = attributes.getDimensionPixelSize(1, ScreenMetrics.dpToPx(3.0F));
        doneColor = attributes.getColor(2, Color.parseColor("#f4ac0c"));
        currentColor = attributes.getColor(3, Color.parseColor("#615a8b"));
        activeTextColor = attributes.getColor(4, Color.parseColor("#f4ac0c"));
        textSize = attributes.getDimensionPixelSize(5, ScreenMetrics.dpToPxTruncated(16.0F));
        lineColor = attributes.getColor(6, defaultGray);
        lineBackColor = attributes.getColor(7, defaultGray);
        textColor = attributes.getColor(8, defaultGray);
        attributes.recycle();
    }

    /**
     * The ring and progress paints share stroke width and cap, so the arc lies exactly over the
     * background ring.
     */
    private void initPaints() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(strokeCap);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(strokeCap);
    }

    @Override
    public synchronized void setProgress(final int progress) {
        // With max 100, progress 0 gives state 0, 40 gives state 1, and 100 or 150 give state 2.
        if (progress == 0) {
            state = 0;
        } else if (progress >= getMax()) {
            state = 2;
            // These color overwrites remain after a later, lower progress, because only this
            // branch assigns them.
            circleColor = completedColor;
            currentColor = highlightColor;
        } else {
            state = 1;
        }
        super.setProgress(progress);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = w / 2;
        centerY = h / 2;
        // A 200×300 view gives center (100, 150) and radius 100, so arcBounds starts as (0, 50,
        // 200, 250).
        radius = Math.min(centerX, centerY);
        arcBounds.top = centerY - radius;
        arcBounds.bottom = centerY + radius;
        arcBounds.left = centerX - radius;
        arcBounds.right = centerX + radius;

        // Insetting by half the stroke keeps the stroke inside the view: a 6px stroke shrinks the
        // bounds to (3, 53, 197, 247).
        arcBounds.inset(strokeWidth / 2, strokeWidth / 2);

        int iconRadius = iconSize / 2;
        // The icon is a fixed 19dp square centered in the view.
        iconBounds.set(centerX - iconRadius, centerY - iconRadius, centerX + iconRadius, centerY + iconRadius);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The measured height is set to the parent's width size, which makes the view square
        // whatever height was offered.
        setMeasuredDimension(parentWidth, parentWidth);
    }

    /**
     * This is synchronized like setProgress, so it cannot run while setProgress holds this
     * instance's lock.
     */
    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        drawFilledCircle(canvas);
        switch (state) {
            case 0:
                drawInactiveState(canvas);
                return;
            case 1:
                drawActiveState(canvas);
                return;
            case 2:
                drawDoneState(canvas);
                return;
            case 3:
                drawIconState(canvas, false);
                return;
            case 4:
                drawIconState(canvas, true);
                return;
        }
    }

    /**
     * Draws the filled background circle
     */
    private void drawFilledCircle(final Canvas canvas) {
        // The circle uses centerX for both coordinates, which equals centerY whenever the view
        // keeps the square size onMeasure requests.
        if (circleColor != 0) {
            circlePaint.setColor(circleColor);
            canvas.drawCircle(centerX, centerX, radius, circlePaint);
        }
    }

    private void drawInactiveState(final Canvas canvas) {
        // In state 0 drawProgressArc stops after the background ring, so arcColor has no visible
        // effect here.
        drawProgressArc(canvas, lineColor, lineBackColor);
        drawLabel(canvas, textColor);
    }

    private void drawActiveState(final Canvas canvas) {
        drawProgressArc(canvas, doneColor, currentColor);
        drawLabel(canvas, activeTextColor);
    }

    private void drawDoneState(final Canvas canvas) {
        drawRingBackground(canvas, currentColor);
        // Draw the done icon.
        Drawable doneIcon = getResources().getDrawable(health.male.female.care.fitness.R.drawable.oa);
        // The drawable is fetched from resources on every draw and sized to the bounds computed in
        // onSizeChanged.
        doneIcon.setBounds(iconBounds);
        doneIcon.draw(canvas);
    }

    /**
     * Draws the ring with one of two state icons in the center
     *
     * @param setAsDone whether to draw the second of the two icons
     */
    private void drawIconState(final Canvas canvas, boolean setAsDone) {
        drawRingBackground(canvas, currentColor);
        Drawable doneIcon;

        if (setAsDone) {
            doneIcon = getResources().getDrawable(health.male.female.care.fitness.R.drawable.oc);
        } else {
            doneIcon = getResources().getDrawable(health.male.female.care.fitness.R.drawable.ob);
        }
        doneIcon.setBounds(iconBounds);
        doneIcon.draw(canvas);
    }

    private void drawProgressArc(final Canvas canvas, int arcColor, int backColor) {
        final int progress = getProgress();

        progressPaint.setColor(arcColor);

        // The full background ring is drawn first so the progress arc paints over it.
        drawRingBackground(canvas, backColor);

        if (state == 0) {
            return;
        }
        // The arc starts at -90°, the top, and sweeps clockwise: progress 25 of 100 sweeps 90°, a
        // quarter of the ring.
        canvas.drawArc(arcBounds, -90, progress * 360.0F / getMax(), false, progressPaint);
    }

    private void drawRingBackground(final Canvas canvas, int color) {
        ringPaint.setColor(color);
        canvas.drawArc(arcBounds, -90, 360, false, ringPaint);
    }

    private void drawLabel(final Canvas canvas, int color) {
        // The default label is the progress followed by a percent sign, so progress 42 gives
        // "42%".
        String label = TextUtils.isEmpty(customText) ? String.format("%d%%", getProgress()) : customText;
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
        textPaint.getTextBounds(String.valueOf(label), 0, label.length(), textBounds);

        // drawText treats y as the baseline, so adding half the text height puts the glyphs
        // roughly centered on centerY.
        canvas.drawText(label,  // Text
                0, label.length(),  // Start and end point indexes
                centerX, centerY + textBounds.height() / 2, // center position
                textPaint); // Paint brush
    }


}
