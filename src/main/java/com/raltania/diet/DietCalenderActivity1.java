package com.raltania.diet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdedor.widget.calendarview.CalendarDay;
import com.galdedor.widget.calendarview.MaterialCalendarView;
import com.quadavel.base.BaseActivity;
import com.raltania.db.DietRecord;
import com.raltania.db.TrainingReportManager;
import com.zenrevo.history.CalendarEventProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import health.male.female.care.fitness.R;

import org.threeten.bp.LocalDate;

import unnamed.BackgroundExecutor;

/**
 * The diet calendar: each month with a mark on the days of a diet punch-in and the count of those
 * days.
 */
public class DietCalenderActivity1 extends BaseActivity
        implements CalendarEventProvider, MaterialCalendarView.OnMonthChangedListener {

    private TextView punchCountText;
    private View punchCountContainer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DietCalenderActivity1.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_calendar);
        punchCountText = findViewById(R.id.diet_punch_count_text);
        punchCountContainer = findViewById(R.id.diet_punch_count_container);
        findViewById(R.id.diet_calendar_back).setOnClickListener(v -> finish());
        MaterialCalendarView calendarView = findViewById(R.id.diet_calendar_view);
        calendarView.setEventProvider(this);
        calendarView.setOnMonthChangedListener(this);
        BackgroundExecutor.execute(new MonthPunchCountTask(this, calendarView.getCurrentDate()));
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        BackgroundExecutor.execute(new MonthPunchCountTask(this, date));
    }

    /**
     * The punch-ins of the month the day lies in.
     */
    @Override
    public List<Object> getEventsForDay(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth() - 1, 1);
        return new ArrayList<Object>(TrainingReportManager.instance.getDietReportsForMonth(calendar));
    }

    /**
     * A day is marked when one of the punch-ins was on it.
     */
    @Override
    public boolean shouldDecorate(LocalDate date, List<? extends Object> events) {
        for (Object event : events) {
            DietRecord record = (DietRecord) event;
            if (record.getCreateYear() == date.getYear() && record.getCreateMonth() == date.getMonthValue() - 1
                    && record.getCreateDate() == date.getDayOfMonth()) {
                return true;
            }
        }
        return false;
    }

    static TextView getPunchCountText(DietCalenderActivity1 activity) {
        return activity.punchCountText;
    }

    static View getPunchCountContainer(DietCalenderActivity1 activity) {
        return activity.punchCountContainer;
    }
}
