// Stand-in for MPAndroidChart (not served): base chart view. Shows the no-data text until data is
// set, and a tap shows the marker at the nearest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    protected MarkerView mMarker;
    protected Entry mHighlighted;
    protected float mHighlightX;
    protected float mHighlightY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        drawChart(canvas);
        if (mHighlighted != null && mMarker != null) {
            mMarker.draw(canvas, mHighlightX, mHighlightY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightAt(event.getX());
        }
        return true;
    }

    /** Picks the entry whose screen x is nearest to x and hands it to the marker. */
    public void highlightAt(float x) {
        Entry best = null;
        float bestDistance = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                float d = Math.abs(xToPixel(e.getX()) - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                }
            }
        }
        mHighlighted = best;
        if (best != null) {
            mHighlightX = xToPixel(best.getX());
            mHighlightY = yToPixel(best.getY());
            if (mMarker != null) {
                mMarker.refreshContent(best, new Highlight(best.getX(), best.getY(), 0));
            }
        }
        invalidate();
    }

    protected abstract void drawChart(Canvas canvas);

    protected abstract float xToPixel(float x);

    protected abstract float yToPixel(float y);
}
