// Stand-in for MPAndroidChart (not served): draws each data set as a line with a dot per value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setColor(set.getColor());
            mDataPaint.setStrokeWidth(set.getLineWidth() * density);
            for (int i = 1; i < values.size(); i++) {
                Entry a = values.get(i - 1);
                Entry b = values.get(i);
                canvas.drawLine(xToPixel(a.getX()), yToPixel(a.getY()), xToPixel(b.getX()), yToPixel(b.getY()), mDataPaint);
            }
            mDataPaint.setStyle(Paint.Style.FILL);
            mDataPaint.setColor(set.getCircleColor());
            for (Entry e : values) {
                canvas.drawCircle(xToPixel(e.getX()), yToPixel(e.getY()), 3f * density, mDataPaint);
                if (set.isDrawValuesEnabled()) {
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    // Value labels use the left axis formatter in this stub; MPAndroidChart
                    // formats them with the data set's own value formatter.
                    canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), xToPixel(e.getX()), yToPixel(e.getY()) - 5f * density, mLabelPaint);
                }
            }
        }
    }
}
