package com.galdedor.subs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The guide's gates: enter count first, then the interval since the last show; each show counts.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsGuideManagerTest {

    @Test
    public void enterCountThenInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // First entry is below the enter limit (2).
        assertFalse(SubsGuideManager.INSTANCE.shouldShowGuide(activity, 2));
        assertTrue(SubsGuideManager.INSTANCE.shouldShowGuide(activity, 2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RemoveAdDialog);
        // The dialog records the show once it is attached to its window.
        shadowOf(Looper.getMainLooper()).idle();
        // Shown just now: the interval has not passed.
        assertFalse(SubsGuideManager.INSTANCE.shouldShowGuide(activity, 2));
        // An unknown source never shows.
        assertFalse(SubsGuideManager.INSTANCE.shouldShowGuide(activity, 5));
    }
}
