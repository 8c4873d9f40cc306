/*
 * Exposes an entry count, the X range, the minimum Y and a chart data set.
 */
package unnamed;

public interface ChartDataSource {
    float getMinX();

    float getMaxX();

    int getEntryCount();

    com.github.mikephil.charting.data.sWl3n$ getDataSet();

    float getMinY();
}
