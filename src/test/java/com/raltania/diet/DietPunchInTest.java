package com.raltania.diet;

import com.veltanex.TestUi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.galdedor.subs.SubsActivity1;
import com.raltania.db.DBCore;
import com.raltania.db.DietRecord;
import com.raltania.db.TrainingReportManager;

import health.male.female.care.fitness.R;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountManager;
import unnamed.ReportFragmentTest;

/**
 * "Done" under a meal of today's plan: a subscriber's punch-in is stored, shown done and counted
 * in the diet calendar's month; an unpaid user is sent to the subscription screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DietPunchInTest {

    @Before
    public void clearPunchIns() {
        DBCore.getInstance().getDaoSession().deleteAll(DietRecord.class);
    }

    @After
    public void unpaid() {
        BillingClient.setPaidForTest(false);
        AccountManager.getInstance().setVip(false);
    }

    private static Button breakfastDone(DietPageFragment page) throws Exception {
        ViewPager meals = page.getView().findViewById(R.id.diet_meal_view_pager);
        RecyclerView breakfast = meals.getChildAt(0).findViewById(R.id.rv_inner);
        breakfast.measure(0, 0);
        breakfast.layout(0, 0, 1000, 2000);
        Button done = breakfast.getChildAt(breakfast.getChildCount() - 1).findViewById(R.id.btn_done);
        // lets the background done-state lookup of the bound row come back first
        ReportFragmentTest.settle();
        return done;
    }

    static Intent started(android.app.Activity activity, Class<?> target) {
        Intent intent;
        while ((intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(target.getSimpleName() + " was not started");
    }

    @Test
    public void punchInIsStoredAndCountedInTheMonth() throws Exception {
        DietPageFragment page = DietTabTest.openDietPage(0);
        BillingClient.setPaidForTest(true);
        AccountManager.getInstance().purchase(page.getActivity(), "sub_month", "subs", "f_diet");
        TestUi.waitFor(() -> AccountManager.getInstance().isVip());

        Button done = breakfastDone(page);
        done.performClick();
        assertTrue(done.isSelected());
        assertFalse(done.isEnabled());
        assertNotNull(TrainingReportManager.instance.getDietReport(Calendar.getInstance(), 0));
        Dialog punched = ShadowDialog.getLatestDialog();
        assertTrue(punched.isShowing());
        // The message is drawn inside the window, over the falling stars.
        ReportFragmentTest.settle();
        TextView message = punched.findViewById(R.id.txt_description);
        assertEquals(page.getString(R.string.de), message.getText().toString());
        assertTrue(message.getGlobalVisibleRect(new Rect()));
        ReportFragmentTest.tap(punched.findViewById(R.id.img_close));
        assertFalse(punched.isShowing());

        page.getView().findViewById(R.id.diet_history_view).performClick();
        Intent next = started(page.getActivity(), DietCalenderActivity1.class);
        DietCalenderActivity1 calendar = Robolectric.buildActivity(DietCalenderActivity1.class, next).setup().get();
        TextView count = calendar.findViewById(R.id.diet_punch_count_text);
        TestUi.waitFor(() -> count.length() > 0);
        assertEquals(calendar.getString(R.string.dj, 1), count.getText().toString());
    }

    @Test
    public void unpaidUserIsSentToSubscription() throws Exception {
        DietPageFragment page = DietTabTest.openDietPage(0);
        breakfastDone(page).performClick();
        assertNotNull(started(page.getActivity(), SubsActivity1.class));
        assertEquals(null, TrainingReportManager.instance.getDietReport(Calendar.getInstance(), 0));
    }
}
