/*
 * Builds the last seven days' kcal bars off the UI thread, then posts them to the report
 * fragment's bar chart. The loop reads each day's totals from TrainingReportManager and collects
 * an entry and a month/day label for it. The posted runnable styles the data set and installs a
 * label formatter that reads the same labels.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.raltania.db.TrainingReportManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Triple;

/**
 * Loads the kcal of the last seven days, today last, into the report's bar chart.
 */
class BarChartLoader implements Runnable {
    final ReportFragment host;

    BarChartLoader(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        final List<BarEntry> entries = new ArrayList<>();
        final String[] labels = new String[7];
        Calendar day = Calendar.getInstance();
        // Starting six days back makes the seven steps end on today: index 0 is six days ago and
        // index 6 is today.
        day.add(Calendar.DATE, -6);
        for (int i = 0; i < 7; i++) {
            Triple<Integer, Integer, Integer> totals = TrainingReportManager.instance.getDayTotals(day);
            // The bar height is the third value of the day's totals, and x equals the loop index
            // so that it lines up with labels[i].
            entries.add(new BarEntry(i, totals.getThird()));
            // Calendar months start at zero, so March 5 gives "3/5".
            labels[i] = (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DATE);
            day.add(Calendar.DATE, 1);
        }
        final BarChart chart = host.barChart;
        chart.post(new Runnable() {
            @Override
            public void run() {
                BarDataSet dataSet = new BarDataSet(entries, "kcal");
                dataSet.setColor(host.getResources().getColor(health.male.female.care.fitness.R.color.report_chart_bar));
                dataSet.setDrawValues(false);
                BarData data = new BarData(dataSet);
                data.setBarWidth(0.5f);
                chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Axis values are rounded to an index, and any index outside 0..6 gets an
                        // empty label.
                        int index = Math.round(value);
                        return index >= 0 && index < labels.length ? labels[index] : "";
                    }
                });
                chart.setData(data);
            }
        });
    }
}
