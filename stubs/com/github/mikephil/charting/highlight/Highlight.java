// Stand-in for MPAndroidChart (not served): the tapped value.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public Highlight(float x, float y, int dataSetIndex) {
    }
}
