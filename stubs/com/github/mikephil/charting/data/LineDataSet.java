// Stand-in for MPAndroidChart (not served): entries joined by a line.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * Defaults to 1 here; MPAndroidChart starts line width at 2.5.
     */
    private float lineWidth = 1f;
    private int circleColor = android.graphics.Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }
}
