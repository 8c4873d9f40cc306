// Stand-in for MPAndroidChart (not served): a chart's description; the report sets none, and none is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
