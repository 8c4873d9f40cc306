package com.cytarel.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * After training the dialog is offered until two refusals (counted and timed) or a Play rating;
 * the settings always offer it.
 */
@RunWith(RobolectricTestRunner.class)
public class RateManagerTest {

    private Dialog show(Activity activity, RateFrom from) {
        assertTrue(RateManager.INSTANCE.showRateDialog(activity, from, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void refusalsAreCountedAndStopTheAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        show(activity, RateFrom.TRAINOVER).findViewById(R.id.rate_btn_later).performClick();
        assertEquals(1, new RatePrefs().getRefusedTimes());
        assertTrue(new RatePrefs().getRefusedLastTime() > 0);
        show(activity, RateFrom.TRAINBACK).findViewById(R.id.rate_btn_later).performClick();

        assertEquals(2, new RatePrefs().getRefusedTimes());
        assertFalse(RateManager.INSTANCE.showRateDialog(activity, RateFrom.TRAINOVER, 0L));

        // From the settings it still shows; five stars open the store page and end the asking.
        show(activity, RateFrom.SETTING).findViewById(R.id.rate_btn_rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(new RatePrefs().isReviewSucceeded());
    }
}
