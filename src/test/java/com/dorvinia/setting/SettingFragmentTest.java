/*
 * Checks the first visit of the main screen: before it the red point flag is set, and after the
 * looper runs a guide popup is showing and the flag is off.
 */
package com.dorvinia.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;

import com.dorvinia.scan.view.RedPointHelper;
import com.zenrevo.main.MainActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first visit of the me tab shows the setting guide once and takes the tab's red point away. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void firstVisitShowsTheGuideAndEndsTheRedPoint() {
        // The precondition is a fresh install state, in which the red point is still due.
        assertTrue(RedPointHelper.shouldShowRedPoint());
        Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 3)).setup();
        // The guide is posted to the main looper, so it appears only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(guide.isShowing());
        assertFalse(RedPointHelper.shouldShowRedPoint());
    }
}
