/*
 * Draws a row of page-indicator dots for a ViewPager, filling the dot at the current page with the
 * active color and the rest with the inactive color. The constructor reads both colors from styled
 * attributes, then picks the gap between dots from the display width. attachToPager later takes
 * the page count and current page from the pager and registers a change listener built around this
 * view. Measuring and drawing share the same layout of 20-pixel dots separated by the chosen gap.
 */
package com.galdedor.subs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import health.male.female.care.fitness.R;

public class CircleView1 extends View {
    private static final String TAG = "CircleView1";
    private Paint highlightPaint;
    private int dotSpacing;
    private int pageCount;
    private int currentPage;
    private Paint dotPaint;
    private int activeColor;
    private int inactiveColor;

    // Lets the page change listener move the highlighted dot.
    static void updateCurrentPage(CircleView1 view, int index) {
        view.setCurrentPage(index);
    }

    /**
     * Starts with five pages and page 2 highlighted until attachToPager is called, and the spacing
     * check in initPaints runs against that count. Throws when even the narrower gap cannot fit.
     */
    public CircleView1(Context context, AttributeSet attributeSet) throws Exception {
        super(context, attributeSet);
        this.pageCount = 5;
        this.currentPage = 2;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CircleView1, 0, 0);

        try {
            // The second arguments are defaults used when the attribute is absent; recycle in
            // finally releases the array even if a lookup throws.
            this.inactiveColor = typedArray.getColor(1, -7829368);
            this.activeColor = typedArray.getColor(0, -65536);
        } finally {
            typedArray.recycle();
        }

        this.initPaints();
    }

    /**
     * Needs a pager that already has an adapter. invalidate redraws the dots and requestLayout
     * remeasures, since the page count changes the width.
     */
    public void attachToPager(ViewPager viewPager) {
        this.currentPage = viewPager.getCurrentItem();
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        this.pageCount = pagerAdapter.getCount();
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        this.invalidate();
        this.requestLayout();
    }

    private void setCurrentPage(int index) {
        this.currentPage = index;
        this.invalidate();
        this.requestLayout();
    }

    private void initPaints() throws Exception {
        this.dotSpacing = this.computeDotSpacing();
        this.dotPaint = new Paint();
        this.dotPaint.setColor(this.inactiveColor);
        this.dotPaint.setAntiAlias(true);
        this.highlightPaint = new Paint();
        this.highlightPaint.setColor(this.activeColor);
        this.highlightPaint.setAntiAlias(true);
    }

    /**
     * Tries a 20-pixel gap, then 15. Example with five pages: a 90-pixel display fails 5*20=100
     * but passes 5*15=75, giving 15; below 75 pixels it throws.
     */
    private int computeDotSpacing() throws Exception {
        WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        byte dotSpacing = 20;
        if (width < this.pageCount * dotSpacing) {
            dotSpacing = 15;
            if (width < this.pageCount * dotSpacing) {
                throw new Exception("ERROR: You have too many child in ViewPager. It is not possible to show CircleView widget in one line. Try to reorganize your ViewPager.");
            }
        }
        return dotSpacing;
    }

    /**
     * Each dot has radius 10 and is centered 10 pixels down, and centers step by the dot width
     * plus the gap: with gap 20 they sit at 10, 50, 90, 130, 170.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = 10;
        int index;
        for (index = 0; index < this.pageCount; index++) {
            if (index == this.currentPage) {
                canvas.drawCircle(left, 10.0F, 10.0F, this.highlightPaint);
            } else {
                canvas.drawCircle(left, 10.0F, 10.0F, this.dotPaint);
            }
            left+=(20 + this.dotSpacing);
        }
    }

    /**
     * Width is pageCount dots of 20 plus one gap between each pair, so five dots with gap 20 give
     * 5*40-20=180, ending at the last dot's right edge; the height of 20 fits one dot.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = (this.pageCount * (20 + this.dotSpacing)) - this.dotSpacing;
        this.setMeasuredDimension(viewWidth, 20);
    }
}
