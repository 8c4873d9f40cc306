/*
 * Marker over a tapped report bar that shows the bar's value as a whole number.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import health.male.female.care.fitness.R;

/**
 * Shows the kcal of the tapped bar.
 */
public class BarMarkerView extends MarkerView {
    private final TextView valueText;

    public BarMarkerView(Context context) {
        super(context, R.layout.report_bar_marker);
        valueText = findViewById(R.id.report_bar_marker_text);
    }

    /**
     * Binds the marker and the chart to each other; a null chart only clears the marker's chart
     * view.
     */
    public void setChart(BarChart chart) {
        setChartView(chart);
        if (chart != null) {
            chart.setMarker(this);
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super, which measures and lays out the marker; 312.6 shows as
        // 313.
        valueText.setText(String.valueOf(Math.round(e.getY())));
        super.refreshContent(e, highlight);
    }
}
