package unnamed;

import com.github.mikephil.charting.data.LineData;

/**
 * Computes the y position that the filled area of a line reaches to.
 */
public class BarOffsetCalculator implements ValueMeasurer {

  @Override
  public float measure(ChartLineSet lineSet, LineChartProvider provider) {
    float chartMaxY = provider.getYChartMax();
    float chartMinY = provider.getYChartMin();
    LineData data = provider.getLineData();
    float posY = lineSet.getYMax();
    float offset = 0.0f;
    // a set with values on both sides of zero fills to zero
    if (!(posY > 0.0f) || !(lineSet.getYMin() < 0.0f)) {
      float max = data.getYMax() > 0.0f ? 0.0f : chartMaxY;
      float min = data.getYMin() < 0.0f ? 0.0f : chartMinY;
      offset = lineSet.getYMin() >= 0.0f ? min : max;
    }
    return offset;
  }
}
