package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ChartHighlighter<T extends ChartDataProvider> implements Highlighter {

    protected T chart;

    protected List<Highlight> highlightList = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        PointD pd = getValuePoint(x, y);
        float xVal = (float) pd.x;
        PointD.recycleInstance(pd);
        return getHighlightByTouchPoint(xVal, x, y);
    }

    protected PointD getValuePoint(float x, float y) {
        return chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    protected Highlight getHighlightByTouchPoint(float xVal, float x, float y) {

        List<Highlight> highlights = getHighlightsForX(xVal, x, y);
        if (highlights.isEmpty())
            return null;

        float leftDist = getMinDistance(highlights, y, YAxis.AxisDependency.LEFT);
        float rightDist = getMinDistance(highlights, y, YAxis.AxisDependency.RIGHT);

        YAxis.AxisDependency axis = leftDist < rightDist ? YAxis.AxisDependency.LEFT
                : YAxis.AxisDependency.RIGHT;

        Highlight detail = getNearestHighlight(highlights, x, y, axis, chart.getMaxHighlightDistance());

        return detail;
    }

    protected float getMinDistance(List<Highlight> highlights, float y,
                                   YAxis.AxisDependency axis) {

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < highlights.size(); i++) {

            Highlight high = highlights.get(i);

            if (high.getAxis() == axis) {

                float tempDistance = Math.abs(getYValue(high) - y);

                if (tempDistance < distance)
                    distance = tempDistance;
            }
        }

        return distance;
    }

    protected float getYValue(Highlight h) {
        return h.getYPx();
    }

    protected List<Highlight> getHighlightsForX(float xVal, float x, float y) {

        highlightList.clear();

        com.github.mikephil.charting.data.$b$_s3 data = getChartData();

        if (data == null)
            return highlightList;

        for (int i = 0, dataSetCount = data.m$51I4(); i < dataSetCount; i++) {

            ChartDataSet dataSet = data.X$m$(i);

            if (!dataSet.isHighlightEnabled())
                continue;

            List<Highlight> entrys = buildHighlights(dataSet,
                    i, xVal, DataSet.Rounding.CLOSEST);

            highlightList.addAll(entrys);
        }

        return highlightList;
    }

    protected List<Highlight> buildHighlights(ChartDataSet set,
                                                  int dataSetIndex, float xVal, DataSet.Rounding rounding) {

        List<Highlight> highlights = new ArrayList<>();

        List<Entry> entries = set.getEntriesForXValue(xVal);
        if (entries.size() == 0) {

            Entry e = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (e != null) {
                entries = set.getEntriesForXValue(e.sWl3n$());
            }
        }

        if (entries.size() == 0)
            return highlights;

        for (Entry entry : entries) {

            PointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(entry.sWl3n$(), entry.n_m$1J());

            highlights.add(new Highlight(entry.sWl3n$(), entry.n_m$1J(),
                    (float) pixels.x, (float) pixels.y,
                    dataSetIndex, set.getAxisDependency()));
        }

        return highlights;
    }

    public Highlight getNearestHighlight(List<Highlight> closestValues, float x, float y,
                                             YAxis.AxisDependency axis, float minSelectionDistance) {

        Highlight detail = null;
        float distance = minSelectionDistance;

        for (int i = 0; i < closestValues.size(); i++) {

            Highlight h = closestValues.get(i);

            if (axis == null || h.getAxis() == axis) {

                float cDistance = getDistance(x, y, h.getXPx(), h.getYPx());

                if (cDistance < distance) {

                    detail = h;
                    distance = cDistance;
                }
            }
        }

        return detail;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    protected com.github.mikephil.charting.data.$b$_s3 getChartData() {
        return chart.getData();
    }
}
