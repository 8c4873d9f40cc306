// Stand-in for MPAndroidChart (not served): the legend (only its switch is used).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
