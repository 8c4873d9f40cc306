// Stand-in for MPAndroidChart (not served): a y axis; space top is a percentage of the range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mSpaceTop = 10f;

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }
}
