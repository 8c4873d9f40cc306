/*
 * Robolectric test of the heart-rate result screen. store inserts a HeartRate row whose date
 * fields and log time come from the current time moved back some seconds, and returns the row id.
 * The test stores 64 bpm from 30 seconds ago and 81 bpm from now, then opens the screen for the
 * second id through its start intent. It expects 81 in the bpm view and both rows in the history,
 * the newest first. Pressing back and choosing yes must delete the row and finish the screen.
 */
package com.zenrevo.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltania.db.DBCore;
import com.raltania.db.HeartRate;
import com.raltania.db.HeartRateRepository;

import java.util.Calendar;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A fresh measure shows its bpm and the month's history newest first; back with "yes" discards it. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateResultActivity1Test {

    /**
     * Year, month and date come from the shifted time; Calendar.MONTH counts from 0. The return
     * value is the id given by the insert.
     */
    private static long store(int bpm, int secondsAgo) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.SECOND, -secondsAgo);
        HeartRate record = new HeartRate();
        record.setCreateYear(when.get(Calendar.YEAR));
        record.setCreateMonth(when.get(Calendar.MONTH));
        record.setCreateDate(when.get(Calendar.DATE));
        record.setMinBpm(bpm);
        record.setLogDate(when.getTime());
        return DBCore.getInstance().getDaoSession().insert(record);
    }

    @Test
    public void freshMeasureIsShownAndBackWithYesDiscardsIt() {
        store(64, 30);
        long id = store(81, 0);
        Application app = RuntimeEnvironment.getApplication();
        HeartRateResultActivity1.start(app, id, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        HeartRateResultActivity1 screen = Robolectric.buildActivity(HeartRateResultActivity1.class, intent).setup().get();

        assertEquals("81", ((TextView) screen.findViewById(R.id.hr_result_bpm)).getText().toString());
        LinearLayout history = screen.findViewById(R.id.hr_result_history);
        // Both rows fall in the same month, so the history holds exactly two entries.
        assertEquals(2, history.getChildCount());
        // The first entry must be the 81 bpm row, the newest one.
        assertTrue(((TextView) history.getChildAt(0)).getText().toString().endsWith("81 BPM"));

        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        // After yes, the record for this id can no longer be read.
        assertNull(HeartRateRepository.INSTANCE.getHeartRate(id));
        assertTrue(screen.isFinishing());
    }
}
