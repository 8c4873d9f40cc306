/*
 * A header layout that shows workout, kcal and minute totals and three tool shortcuts, all found
 * among its inflated children. Clicks on the heart-rate, calorie-scan and reminder tools open the
 * matching screen and log an analytics event. The click listener is attached when the view is
 * attached to a window and removed on detach. refreshData asks TrainingReportManager to load
 * totals asynchronously and hands it a PlanHeaderUpdater holding this view; the static getters let
 * other classes reach the three value text views.
 */
package com.galdedor.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltania.db.TrainingReportManager;
import com.zenrevo.heartrate.HeartRateMonitorActivity1;
import com.cytarel.reminder.ReminderActivity1;
import com.dorvinia.scan.CalorieScanActivity1;

import health.male.female.care.fitness.R;

import unnamed.AnalyticsEvents;

public class PlanHeaderView1 extends ConstraintLayout implements View.OnClickListener {

    private TextView workoutValue;
    private TextView kcalValue;
    private TextView minValue;
    private TextView heartTool;
    private TextView calorieTool;
    private TextView reminderTool;

    /**
     * Static getters give other classes access to the private value text views.
     */
    static TextView getKcalValue(PlanHeaderView1 view) {
        return view.kcalValue;
    }

    static TextView getWorkoutValue(PlanHeaderView1 view) {
        return view.workoutValue;
    }

    static TextView getMinValue(PlanHeaderView1 view) {
        return view.minValue;
    }

    public PlanHeaderView1(Context context) {
        this(context, null);
    }

    public PlanHeaderView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are not looked up here because they do not exist until inflation finishes.
     */
    public PlanHeaderView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every ID must be present in the inflated layout; a missing tool ID leaves its field
        // null, and attaching then throws NullPointerException.
        workoutValue = findViewById(R.id.plan_workout_value);
        kcalValue = findViewById(R.id.plan_kcal_value);
        minValue = findViewById(R.id.plan_min_value);

        heartTool = findViewById(R.id.plan_tools_heart);
        calorieTool = findViewById(R.id.plan_tools_calorie);
        reminderTool = findViewById(R.id.plan_tools_reminder);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Depends on onFinishInflate having run, so this view must be inflated from XML; built in
        // code, the tool fields are null.
        heartTool.setOnClickListener(this);
        calorieTool.setOnClickListener(this);
        reminderTool.setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listeners drops the tools' references to this view while it is detached;
        // the next attach sets them again.
        heartTool.setOnClickListener(null);
        calorieTool.setOnClickListener(null);
        reminderTool.setOnClickListener(null);
    }

    public void refreshData() {
        // Returns right away; the totals reach the text views later, through the updater.
        TrainingReportManager.instance.loadTotalsAsync(new PlanHeaderUpdater(this));
    }

    @Override
    public void onClick(View view) {
        // Matches by identity against the stored children; a click from any other view does
        // nothing.
        if (view == heartTool) {
            HeartRateMonitorActivity1.start(getContext());
            AnalyticsEvents.openHomeHrCard();
        } else if (view == calorieTool) {
            CalorieScanActivity1.start(getContext());
            AnalyticsEvents.openHomeScanCard();
        } else if (view == reminderTool) {
            ReminderActivity1.start(getContext());
            AnalyticsEvents.openHomeAlarmCard();
        }
    }
}
