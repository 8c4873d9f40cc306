/*
 * Builds a strip of seven equal-width day cells for the current week once the view is inflated
 * from XML. Each cell shows its day of month, coloured by whether it is before, on or after today.
 * Past days also show a done image when the report manager returns a diet report for that day.
 * Today's column in a separate label row is recoloured to match. The two child layouts are looked
 * up by id in onFinishInflate, so the inflated XML must contain them.
 */
package com.raltania.diet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltania.db.TrainingReportManager;

import health.male.female.care.fitness.R;

import java.util.Locale;

import org.joda.time.DateTime;

import unnamed.DateUtils;

/**
 * A vertical view showing seven day cells that start at the beginning of this week.
 */
public class DietHistoryView1 extends LinearLayout {
    /**
     * A single shared instance: width 0 with weight 1, against a weight sum of 7, splits the row
     * into seven equal columns.
     */
    private LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, 
            ViewGroup.LayoutParams.MATCH_PARENT, 1F);
    private LinearLayout contentLayout, labelLayout;

    public DietHistoryView1(Context ctx) {
        this(ctx, null);
    }

    public DietHistoryView1(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public DietHistoryView1(Context ctx, AttributeSet attrs, int styleRes) {
        super(ctx, attrs, styleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentLayout = (LinearLayout) findViewById(R.id.view_diet_history_content);
        labelLayout = (LinearLayout) findViewById(R.id.view_diet_history_label);
        // Must come after both lookups, because filling the days highlights today's column in
        // labelLayout.
        populateDays(contentLayout);
    }

    private void populateDays(LinearLayout layout) {
        // Clearing first means a repeated call rebuilds the row instead of adding seven more
        // cells.
        layout.removeAllViews();
        layout.setWeightSum(7);
        DateTime now = new DateTime();
        DateTime weekTime = new DateTime(DateUtils.getWeekStart(now.toDate()));
        for (int day = 0; day < 7; day++) {
            DateTime time = weekTime.plusDays(day);
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.f_, layout, false);
            TextView dateTxt = (TextView) cell.findViewById(R.id.view_item_diet_txt);
            final ImageView doneImg = (ImageView) cell.findViewById(R.id.view_item_diet_done);
            doneImg.setVisibility(GONE);
            final int date = time.getDayOfMonth();
            dateTxt.setText(String.valueOf(date));
            // compare whole calendar dates so days of a neighbouring month are ordered correctly
            final int order = time.toLocalDate().compareTo(now.toLocalDate());
            // Example: if today is the 3rd and the week began on the 30th of the previous month,
            // comparing day numbers alone would treat the 30th as future (30 > 3); comparing whole
            // dates correctly treats it as past.
            if (order > 0) {
                dateTxt.setTextColor(getResources().getColor(R.color.d0));
            } else if (order == 0) {
                dateTxt.setTextColor(getResources().getColor(R.color.cy));
                highlightDay(day);
            } else {
                dateTxt.setTextColor(getResources().getColor(R.color.cz));
                // Only past days are checked, so today and future days never show the done image
                // even if a report exists.
                if (TrainingReportManager.instance.getLatestDietReport(time.toCalendar(Locale.getDefault())) != null) {
                    doneImg.setVisibility(VISIBLE);
                }
            }
            layout.addView(cell, cellParams);
        }
    }

    private void highlightDay(int day) {
        // Returns quietly when there is no label row; otherwise it expects a TextView at each
        // index 0 to 6, in the same order as the day cells.
        if (labelLayout == null) return;
        TextView textView = (TextView) labelLayout.getChildAt(day);
        textView.setTextColor(
                getResources().getColor(R.color.cy));
    }
}
