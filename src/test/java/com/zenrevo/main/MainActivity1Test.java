/*
 * Robolectric tests open MainActivity1 through its newIntent factory, whose int argument picks the
 * starting tab: 2 selects the report item and 3 the me item. The helper shown reports which
 * fragment is on screen. The tests check the bottom navigation's selected item and that fragment
 * after a tab tap, after back presses, and after recreation. They also check that the heart-rate
 * extra launches the monitor activity.
 */
package com.zenrevo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.zenrevo.heartrate.HeartRateMonitorActivity1;

import health.male.female.care.fitness.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    /**
     * Gives the simple class name of the first fragment that is both added and not hidden, so tab
     * fragments kept hidden in the manager are skipped; it gives null when no fragment is visible.
     */
    private static String shown(MainActivity1 activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    @Test
    public void tabExtraPicksTheTabAndATapSwitchesIt() {
        MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(R.id.navigation_report, navigation.getSelectedItemId());
        assertEquals("ReportFragment", shown(activity));

        activity.findViewById(R.id.navigation_diet).performClick();
        // The tab change is posted, so the main looper is idled before the visible fragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DietFragment", shown(activity));

        // Back goes to the plan tab first, then moves the task back.
        activity.onBackPressed();
        assertEquals(R.id.navigation_plan, navigation.getSelectedItemId());
        assertEquals("PlanFragment", shown(activity));
        activity.onBackPressed();
        // A false isFinishing shows that the second back press leaves the activity alive instead
        // of calling finish.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void heartRateFlagOpensTheMonitor() {
        MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 3)
                        .putExtra("flag_go_to_heart_rate", true)).setup().get();
        // The monitor start happens during setup(), so it is already queued on the shadow when
        // checked here.
        assertEquals(HeartRateMonitorActivity1.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedTabSurvivesRecreation() {
        ActivityController<MainActivity1> controller = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 3)).setup();
        // recreate() saves state, destroys the activity and builds a new instance, so the activity
        // and its views are fetched again from the controller afterwards.
        controller.recreate();
        MainActivity1 activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(R.id.navigation_me, navigation.getSelectedItemId());
        // Only the name prefix is asserted, so any fragment class whose name starts with "Setting"
        // passes.
        assertTrue(shown(activity).startsWith("Setting"));
    }
}
