// Stand-in for MPAndroidChart (not served): draws each value as a bar from the x axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Widens the x range by half a bar on both ends, so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return mFitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = yToPixel(Math.max(mMinY, 0f));
        for (BarDataSet set : mData.getDataSets()) {
            mBarPaint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                canvas.drawRect(xToPixel(e.getX() - half), yToPixel(e.getY()), xToPixel(e.getX() + half), base, mBarPaint);
            }
        }
    }
}
