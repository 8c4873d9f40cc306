/*
 * Robolectric test of the history calendar. It stores one workout Report with the current time and
 * opens CalenderHistoryActivity1 from the intent its launch method records. Today's day cell is
 * found by a recursive search of the calendar view and must carry exactly one DotSpan. The history
 * list must have at least one item, with its empty view gone. findDay accepts only enabled, shown
 * cells whose text equals the day number and is a Spanned, so day cells of other months and
 * undecorated text are skipped.
 */
package com.zenrevo.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.raltania.db.DBCore;
import com.raltania.db.Report;

import health.male.female.care.fitness.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The history calendar opened through its launch intent marks the day of a stored workout and
 * lists that workout.
 */
@RunWith(RobolectricTestRunner.class)
public class CalenderHistoryActivity1Test {

    @Test
    public void workoutDayIsMarkedAndListed() {
        Calendar day = Calendar.getInstance();
        // The report is dated with now's year, month, date and time, so its dot lands on today's
        // cell of the shown month.
        DBCore.getInstance().getDaoSession().insert(new Report(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DATE), day.getTime(), 3, 12, 40, "Plank", 120, 1, 30, true, ""));

        Context context = RuntimeEnvironment.getApplication();
        CalenderHistoryActivity1.launch(context);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // launch only records an intent on the application, and the activity is built from it
        // here.
        CalenderHistoryActivity1 activity = Robolectric.buildActivity(CalenderHistoryActivity1.class, started).setup().get();

        CheckedTextView todayCell = findDay(activity.findViewById(R.id.history_calendar_view), day.get(Calendar.DATE));
        Spanned label = (Spanned) todayCell.getText();
        // Exactly one DotSpan on the day label marks the day as having a workout.
        assertEquals(1, label.getSpans(0, label.length(), DotSpan.class).length);

        RecyclerView list = activity.findViewById(R.id.history_list);
        // At least one item is checked, not exactly one, since the test does not clear earlier
        // rows.
        assertTrue(list.getAdapter().getItemCount() >= 1);
        assertEquals(View.GONE, activity.findViewById(R.id.history_empty).getVisibility());
    }

    /** The enabled day cell of the shown month with this day number. */
    private static CheckedTextView findDay(View view, int dayOfMonth) {
        // The enabled and shown checks skip the greyed days of the next and previous months that
        // share a number with today.
        if (view instanceof CheckedTextView && view.isEnabled() && view.isShown()
                && String.valueOf(dayOfMonth).equals(((TextView) view).getText().toString())
                && ((TextView) view).getText() instanceof Spanned) {
            return (CheckedTextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckedTextView found = findDay(((ViewGroup) view).getChildAt(i), dayOfMonth);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
