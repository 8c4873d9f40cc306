/*
 * onCreate wires the back button, the calendar and an empty list, selects today and loads today's
 * month and day. Two pieces of state connect the parts. workoutDays is rebuilt by loadMonth and
 * read by the decorator for each visible day, and the adapter's items are replaced by showDay. A
 * month swipe only reloads the dots and a date tap only reloads the list; both read reports from
 * TrainingReportManager.
 */
package com.zenrevo.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.quadavel.base.BaseActivity;
import com.raltania.db.DurationFormat;
import com.raltania.db.Report;
import com.raltania.db.TrainingReportManager;

import health.male.female.care.fitness.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AnalyticsEvents;
import unnamed.BaseRecyclerAdapter;
import unnamed.ItemViewHolder;

/**
 * Training history: a month calendar with a dot on each day that has a workout, and the
 * workouts of the picked day below it.
 */
public class CalenderHistoryActivity1 extends BaseActivity implements OnDateSelectedListener, OnMonthChangedListener {

    /**
     * One stored workout of the picked day.
     */
    public static class HistoryItem {
        /**
         * Wraps a report so the list can read its log date.
         */
        private final Report report;

        HistoryItem(Report report) {
            this.report = report;
        }

        public Date getDate() {
            return report.getLogDate();
        }

        public Report getReport() {
            return report;
        }
    }

    /**
     * Holds days of the displayed month only; lookups use CalendarDay equality, so the day built
     * from a report must equal the calendar's own day object.
     */
    private final Set<CalendarDay> workoutDays = new HashSet<>();
    private MaterialCalendarView calendarView;
    private TextView emptyText;
    private HistoryAdapter adapter;

    /**
     * Non-activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CalenderHistoryActivity1.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender_history);
        findViewById(R.id.history_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        calendarView = findViewById(R.id.history_calendar_view);
        emptyText = findViewById(R.id.history_empty);
        RecyclerView recyclerView = findViewById(R.id.history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; showDay supplies the rows.
        adapter = new HistoryAdapter(this, new ArrayList<HistoryItem>());
        recyclerView.setAdapter(adapter);

        // The decorator goes on before the first loadMonth so its invalidate already draws the
        // current month's dots.
        calendarView.addDecorator(new WorkoutDayDecorator());
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnMonthChangedListener(this);
        CalendarDay today = CalendarDay.today();
        calendarView.setSelectedDate(today);
        loadMonth(today);
        showDay(today);
        // Logged once per screen creation; date taps log their own event.
        AnalyticsEvents.openHistoryFragment();
    }

    /**
     * Marks the days of date's month that hold a workout.
     */
    private void loadMonth(CalendarDay date) {
        // Cleared first so the previous month's dots disappear.
        workoutDays.clear();
        for (Report report : TrainingReportManager.instance.getReportsForMonth(date.getCalendar())) {
            workoutDays.add(CalendarDay.from(report.getCreateYear(), report.getCreateMonth(), report.getCreateDate()));
        }
        // Makes the calendar re-run the decorator for its days, so the rebuilt set shows without
        // waiting for another redraw.
        calendarView.invalidateDecorators();
    }

    private void showDay(CalendarDay date) {
        List<HistoryItem> items = new ArrayList<>();
        for (Report report : TrainingReportManager.instance.getReportsForDay(date.getCalendar())) {
            items.add(new HistoryItem(report));
        }
        // The order of the day query is not relied on; the comparator sets the row order.
        Collections.sort(items, CalendarDateComparator.INSTANCE);
        adapter.setItems(items);
        // The empty hint shows only when the day has no report.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        showDay(date);
        AnalyticsEvents.openReportHistoryDateCard();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The list keeps the selected day's workouts; only the dots follow the new month.
        loadMonth(date);
    }

    private class WorkoutDayDecorator implements DayViewDecorator {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return workoutDays.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Dot radius is 4 dp in pixels: density 2.0 gives 8 px.
            view.addSpan(new DotSpan(4f * getResources().getDisplayMetrics().density,
                    getResources().getColor(R.color.history_workout_dot)));
        }
    }

    private static class HistoryAdapter extends BaseRecyclerAdapter<HistoryItem> {
        HistoryAdapter(Context context, List<HistoryItem> items) {
            super(context, items);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_calender_history;
        }

        @Override
        public void bindItem(ItemViewHolder holder, int position, HistoryItem item) {
            Report report = item.getReport();
            // 24-hour time, e.g. 14:05; a missing date leaves only the spaces before the name.
            String time = item.getDate() != null
                    ? new SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.getDate()) : "";
            // A null name becomes empty so the title never reads "null".
            String name = report.getTrainingName() != null ? report.getTrainingName() : "";
            holder.getTextView(R.id.history_item_title).setText(time + "  " + name);
            holder.getTextView(R.id.history_item_duration).setText(DurationFormat.formatDuration(report.getReportDuration()));
            // Calories are printed as the raw number, without a unit.
            holder.getTextView(R.id.history_item_kcal).setText(String.valueOf(report.getReportCalorie()));
        }
    }
}
