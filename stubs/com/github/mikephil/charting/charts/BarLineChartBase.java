// Stand-in for MPAndroidChart (not served): chart with x axis and left/right y axes. Draws the
// grid and axis labels, then lets the subclass draw its values into the content rectangle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    /**
     * Defaults to true in this stub; MPAndroidChart starts with the grid background off.
     */
    protected boolean mDrawGridBackground = true;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected boolean mScaleEnabled = true;
    protected boolean mDragEnabled = true;
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();
    protected float mMinX, mMaxX, mMinY, mMaxY;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridBackgroundPaint.setColor(0xfff0f0f0);
        mLabelPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    /**
     * Scale and drag flags are only stored: this stub neither zooms nor drags, unlike
     * MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Half a unit added on both x ends, so bars are not cut; lines leave it 0. */
    protected float xPadding() {
        return 0f;
    }

    private void computeBounds() {
        mMinX = mData.getXMin() - xPadding();
        mMaxX = mData.getXMax() + xPadding();
        if (mMaxX <= mMinX) {
            mMinX -= 1f;
            mMaxX += 1f;
        }
        float min = mData.getYMin();
        float max = mData.getYMax();
        float range = Math.max(Math.abs(max - min), 1f);
        // Only the left axis's range settings count, and both axes label the same values, while
        // MPAndroidChart gives each y axis its own range.
        mMinY = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : min - range * 0.1f;
        mMaxY = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum()
                : max + range * mAxisLeft.getSpaceTop() / 100f;
        if (mMaxY <= mMinY) {
            mMaxY = mMinY + 1f;
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeBounds();
        float textSize = mLabelPaint.getTextSize();
        float left = mAxisLeft.isEnabled() ? textSize * 3f : textSize;
        float right = getWidth() - (mAxisRight.isEnabled() ? textSize * 3f : textSize);
        mContent.set(left, textSize, right, getHeight() - textSize * 2f);
        if (mDrawGridBackground) {
            canvas.drawRect(mContent, mGridBackgroundPaint);
        }
        // The force flag of setLabelCount is ignored here; the count is always used as given,
        // spread evenly from min to max.
        int count = mAxisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = mMinY + (mMaxY - mMinY) * i / (count - 1);
            float y = yToPixel(value);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
            }
            mLabelPaint.setColor(mAxisLeft.getTextColor());
            if (mAxisLeft.isEnabled()) {
                mLabelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getFormattedLabel(value), mContent.left - 4f, y, mLabelPaint);
            }
            if (mAxisRight.isEnabled()) {
                mLabelPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mAxisRight.getFormattedLabel(value), mContent.right + 4f, y, mLabelPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            mLabelPaint.setColor(mXAxis.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(mXAxis.getGranularity(),
                    (float) Math.ceil((mMaxX - mMinX) / Math.max(1, mXAxis.getLabelCount() - 1)));
            for (float x = (float) Math.ceil(mMinX); x <= mMaxX; x += step) {
                float px = xToPixel(x);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mLinePaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
                }
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top - 2f
                        : mContent.bottom + textSize * 1.2f;
                canvas.drawText(mXAxis.getFormattedLabel(x), px, y, mLabelPaint);
            }
        }
        mLinePaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mLinePaint);
        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restore();
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected float xToPixel(float x) {
        return mContent.left + (x - mMinX) / (mMaxX - mMinX) * mContent.width();
    }

    @Override
    protected float yToPixel(float y) {
        return mContent.bottom - (y - mMinY) / (mMaxY - mMinY) * mContent.height();
    }
}
