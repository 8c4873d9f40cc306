/*
 * A horizontal row of seven equally weighted day cells built from a start date. populate creates a
 * DayItem for each day, typing it from the clock and the training totals, then picks a day by
 * itself when the shared listener is not yet loaded. Selection is tracked by child index in
 * selectedPosition: selectToday and clicks clear the old cell with deselectItem before
 * highlighting the new one, and both report the chosen DayItem through the listener's
 * onDataUpdated. setListener has to be called before populate and before any click.
 */
package com.cytarel.report.histroybar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raltania.db.TrainingReportManager;
import com.calleto.android.DateChecker;

import health.male.female.care.fitness.R;

import java.util.Calendar;

import kotlin.Triple;

import org.joda.time.DateTime;

import unnamed.DayItem;

/**
 * Description: 钟点View
 */

public class HistoryWeekView1 extends LinearLayout implements View.OnClickListener {

    /**
     * A zero width with weight 1 against the weight sum of 7 set in setupLayout gives the cells
     * equal shares of the width.
     */
    private LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);

    /**
     * Child index of the highlighted cell, or -1 when there is none.
     */
    private int selectedPosition = -1;

    private HistoryWeekListener listener;

    public HistoryWeekView1(Context context) {
        this(context, null);
    }

    public HistoryWeekView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryWeekView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    private void setupLayout() {
        setOrientation(LinearLayout.HORIZONTAL);
        setWeightSum(7.0F);
    }


    public void populate(DateTime date) {
        // A null date leaves the current cells untouched.
        if (date == null) {
            return;
        }
        removeAllViews();

        for (int i = 0; i < 7; i++) {
            HistoryWeekItemView1 view =
                    (HistoryWeekItemView1) LayoutInflater.from(getContext()).
                            inflate(R.layout.c8, null);
            DateTime day = date.plusDays(i);

            DayItem dayItem = createItem(day, i);

            // The dot marks the cell whose calendar day matches the device clock's year, month and
            // day.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(dayItem.date);

            if ((calendar1.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) &&
                    (calendar1.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) &&
                    (calendar1.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH))) {
                view.showPoint();
            }
            view.setLabel(String.valueOf(day.getDayOfMonth()));

            // Registered on every cell; onClick filters by id and by item type.
            view.setOnClickListener(this);
            view.setItem(dayItem);
            addView(view, itemParams);
        }

        // Dereferenced without a null check; when the listener reports not loaded, the row picks
        // its own day.
        if (!this.listener.isLoaded()) {
            selectToday();
        }
    }

    public void clearSelection() {
        for (int i = 0; i < 7; i++) {
            deselectItem(i);
        }

    }

    private void deselectItem(int position) {
        // -1 is the initial nothing-selected value; a missing child is skipped as well.
        if (position == -1) {
            return;
        }
        HistoryWeekItemView1 view = ((HistoryWeekItemView1) getChildAt(position));
        if (view == null) {
            return;
        }
        view.refreshState();
    }

    /**
     * Highlights the cell chosen by findTodayIndex and reports it with false as the second
     * argument; when there is no match, nothing changes.
     */
    public void selectToday() {
        int index = findTodayIndex();
        if (index != -1) {
            HistoryWeekItemView1 view = ((HistoryWeekItemView1) getChildAt(index));
            if (view == null) {
                return;
            }
            // The previous cell is cleared before the new one is marked.
            deselectItem(selectedPosition);
            view.setSelected(true);
            selectedPosition = index;
            if (listener != null) {
                listener.onDataUpdated(view.getItem(), false);
            }
        }
    }

    /**
     * Scans from the last cell to the first. Today wins at once; otherwise, among cells not typed
     * 2, each type-1 cell overwrites the result, so the earliest one remains, and cell 0 is the
     * fallback when nothing was found. E.g. types 0,1,0,1,0,0,0 with no today give 1, all 0 give
     * 0, and a first cell typed 2 gives -1.
     */
    private int findTodayIndex() {
        int todayIndex = -1;
        for (int i = getChildCount() - 1; i >= 0; --i) {
            HistoryWeekItemView1 view = ((HistoryWeekItemView1) getChildAt(i));
            if (view == null) {
                continue;
            }
            DayItem dayItem = view.getItem();
            if (dayItem == null) {
                continue;
            }
            if (DateChecker.isToday(dayItem.date.getTime())) {
                todayIndex = i;
                break;
            } else if (dayItem.type != 2) {
                if (dayItem.type == 1) {
                    todayIndex = i;
                }
                if (i == 0 && todayIndex == -1) {
                    todayIndex = 0;
                }
            }
        }

        return todayIndex;
    }

    private DayItem createItem(DateTime date, int position) {
        if (date == null) {
            return null;
        }
        // position is the child index, which onClick later copies into selectedPosition.
        DayItem dayItem = new DayItem(date.toDate(), position);

        // Future days get type 2 and no totals lookup; with the start-of-day dates the adapter
        // passes, today's start is not after now.
        if (date.isAfterNow()) {
            dayItem.type = 2;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date.toDate());
            // The first value of the triple is read as points, the second as duration and the
            // third as calories.
            Triple<Integer, Integer, Integer> totals = TrainingReportManager.instance.getDayTotals(calendar);

            int points = totals.getFirst();
            // Only a positive point total marks the day as type 1; otherwise the type stays as
            // DayItem's constructor left it.
            if (points > 0) {
                dayItem.type = 1;
                dayItem.points = points;
                dayItem.duration = totals.getSecond();
                dayItem.calories = totals.getThird();
            }
        }

        return dayItem;
    }

    @Override
    public void onClick(View v) {
        // Only cells with the week_view_item id are handled.
        if (v.getId() == R.id.week_view_item) {
            HistoryWeekItemView1 weekItemView = (HistoryWeekItemView1) v;
            DayItem dayItem = weekItemView.getItem();
            if (dayItem == null) {
                return;
            }
            // Cells typed 0 or 2 cannot be selected.
            if (dayItem.type == 0
                    || dayItem.type == 2) {
                return;
            }
            // Runs before the null check below, so the listener must already be set.
            listener.setLoaded(false);
            // Type-1 cells move the highlight, and dayItem.position equals the cell's child index.
            if (dayItem.type == 1) {
                deselectItem(selectedPosition);
                weekItemView.setSelected(true);
                selectedPosition = dayItem.position;
            }
            if (listener != null) {
                // Reports the item with true as the second argument, where selectToday passes
                // false.
                listener.onDataUpdated(dayItem, true);
            }
        }
    }

    public void setListener(HistoryWeekListener listener) {
        this.listener = listener;
    }

}
