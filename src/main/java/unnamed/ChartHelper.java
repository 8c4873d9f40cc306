/*
 * Holds the weight points of the report's line chart and draws them. record loads every stored
 * UserInfo and keeps the positive weights whose day falls in the range, remembering that range.
 * update can reload, merge in one new value, and turn the map into entries whose x is days since
 * the range start. Both methods are synchronized on the helper.
 */
package unnamed;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.raltania.db.DBCore;
import com.raltania.db.UserInfo;

import health.male.female.care.fitness.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * The weight history of the report's line chart: one value per day with a stored body record,
 * x = days since the start of the range.
 */
public class ChartHelper {
    private final Context context;
    private final Map<LocalDate, Float> weights = new TreeMap<>();
    private DateTime from;
    private DateTime to;

    public ChartHelper(Context context) {
        this.context = context;
    }

    /**
     * Reads the stored weights of the days from from to to. Runs off the UI thread.
     */
    public synchronized void record(DateTime from, DateTime to) {
        this.from = from;
        this.to = to;
        weights.clear();
        List<UserInfo> infos = DBCore.getInstance().getDaoSession().queryBuilder(UserInfo.class).list();
        LocalDate first = from.toLocalDate();
        LocalDate last = to.toLocalDate();
        for (UserInfo info : infos) {
            // Stored months start at zero, so they are shifted by one for LocalDate; month 0, day
            // 3 becomes January 3.
            LocalDate day = new LocalDate(info.getCreateYear(), info.getCreateMonth() + 1, info.getCreateDate());
            // Both ends of the range are inclusive. Records with zero or negative weight are
            // skipped, and a later record on the same day replaces an earlier one.
            if (!day.isBefore(first) && !day.isAfter(last) && info.getWeight() > 0f) {
                weights.put(day, info.getWeight());
            }
        }
    }

    public synchronized boolean isEmpty() {
        return weights.isEmpty();
    }

    /**
     * Draws the weights on chart. reload reads them again from the store; a calendar with a
     * positive weight sets that day's value first.
     */
    public synchronized void update(LineChart chart, Calendar calendar, float bmi, float weight, boolean reload) {
        // Nothing is drawn until record has set a range.
        if (from == null) {
            return;
        }
        if (reload) {
            // Reloading keeps the old start but moves the end to now.
            record(from, new DateTime(System.currentTimeMillis()));
        }
        if (calendar != null && weight > 0f) {
            // The given weight overrides whatever was read for that calendar day; only this
            // in-memory map changes.
            weights.put(LocalDate.fromCalendarFields(calendar), weight);
        }
        if (weights.isEmpty()) {
            chart.clear();
            return;
        }
        final LocalDate start = from.toLocalDate();
        List<Entry> entries = new ArrayList<>();
        for (Map.Entry<LocalDate, Float> e : weights.entrySet()) {
            // Days since the start give x; with a start of May 1, a weight on May 4 plots at x =
            // 3.
            entries.add(new Entry(Days.daysBetween(start, e.getKey()).getDays(), e.getValue()));
        }
        LineDataSet dataSet = new LineDataSet(entries, "weight");
        int color = context.getResources().getColor(R.color.report_chart_line);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(2f);
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounding recovers the day from the axis value, shown as plain month and day
                // numbers, for example 5/4.
                LocalDate day = start.plusDays(Math.round(value));
                return day.getMonthOfYear() + "/" + day.getDayOfMonth();
            }
        });
        chart.getAxisLeft().setValueFormatter(new DecimalValueFormatter(1));
        chart.setData(new LineData(dataSet));
    }
}
