package com.raltania.diet;

import static com.veltanex.TestUi.findButton;
import static com.veltanex.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.raltania.db.TrainingReportManager;

import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AccountManager;
import unnamed.AdManager;
import unnamed.AppDataManager;
import unnamed.EventBus;

/**
 * The diet tab of the main screen: today's plan with its three meals, the lock on
 * tomorrow's plan for an unpaid user, and the daily calorie range.
 */
@RunWith(RobolectricTestRunner.class)
public class DietTabTest {

    /** First breakfast food of each plan in assets/diet/diets.json. */
    private static final String[] FIRST_BREAKFAST_FOOD = {"Oatmeal", "Spinach omelette", "Greek yogurt",
            "Whole-wheat bread", "Oatmeal", "Avocado toast", "Cottage cheese"};

    @Before
    public void unpaid() {
        BillingClient.setPaidForTest(false);
        AccountManager.getInstance().setVip(false);
    }

    /**
     * The diet tab as MainActivity1 builds it (DietFragment.newInstance()), hosted in a plain
     * FragmentActivity so the test needs no other tab.
     */
    static DietPageFragment openDietPage(int tab) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DietFragment diet = DietFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, diet, DietFragment.class.getSimpleName()).commitNow();
        waitFor(() -> pageOf(diet, tab) != null);
        DietPageFragment page = pageOf(diet, tab);
        waitFor(() -> DietPageFragment.getLoadingView(page).getVisibility() != View.VISIBLE);
        return page;
    }

    static DietPageFragment pageOf(DietFragment diet, int tab) {
        for (Fragment fragment : diet.getChildFragmentManager().getFragments()) {
            if (DietPageFragment.getCurrentTab((DietPageFragment) fragment) == tab && fragment.getView() != null) {
                return (DietPageFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void dietTabShowsTodaysMeals() throws Exception {
        DietPageFragment page = openDietPage(0);
        ViewPager meals = page.getView().findViewById(R.id.diet_meal_view_pager);
        assertEquals(3, meals.getAdapter().getCount());
        assertEquals("Breakfast", meals.getAdapter().getPageTitle(0));
        assertEquals("Dinner", meals.getAdapter().getPageTitle(2));

        RecyclerView breakfast = meals.getChildAt(0).findViewById(R.id.rv_inner);
        breakfast.measure(0, 0);
        breakfast.layout(0, 0, 1000, 2000);
        TextView firstFood = breakfast.getChildAt(0).findViewById(R.id.view_item_diet_title);
        int plan = (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1) % 7;
        assertEquals(FIRST_BREAKFAST_FOOD[plan], firstFood.getText().toString());
        assertEquals(View.GONE, page.getView().findViewById(R.id.diet_lock_view).getVisibility());

        ViewGroup week = page.getView().findViewById(R.id.view_diet_history_content);
        assertEquals(7, week.getChildCount());
        TextView today = week.getChildAt(0).findViewById(R.id.view_item_diet_txt);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), today.getText().toString());
    }

    @Test
    public void tomorrowsPlanIsLockedForAnUnpaidUser() throws Exception {
        DietPageFragment page = openDietPage(1);
        assertTrue(page.isLocked());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.diet_lock_view).getVisibility());
    }

    @Test
    public void tomorrowsPlanUnlocksAfterItsRewardAd() throws Exception {
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        ActivityController<MainActivity1> main = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 1)).setup();
        DietFragment diet = (DietFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag(DietFragment.class.getSimpleName());
        waitFor(() -> diet == null || pageOf(diet, 1) != null);
        DietPageFragment page = pageOf(diet, 1);
        assertTrue(page.isLocked());

        page.getView().findViewById(R.id.diet_unlock_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        findButton(ad.getWindow().getDecorView()).performClick();
        main.windowFocusChanged(true);
        waitFor(() -> !page.isLocked());

        assertEquals(page.getDietIndex(), AppDataManager.getInstance().getDietIndex());
        assertEquals(View.GONE, page.getView().findViewById(R.id.diet_lock_view).getVisibility());
    }

    @Test
    public void calorieRangeFollowsTheBodyData() throws Exception {
        DietPageFragment page = openDietPage(0);
        TextView title = page.getView().findViewById(R.id.diet_page_title);
        waitFor(() -> title.length() > 0);
        assertEquals(page.getString(R.string.diet_default_calories), title.getText().toString());

        TrainingReportManager.instance.saveUserInfo(Calendar.getInstance(), 175f, 70f, 22.9f);
        EventBus.INSTANCE.dispatchEvent(5);
        waitFor(() -> title.getText().toString().startsWith("Daily"));
        assertEquals("Daily intake: 1527 - 1909 kcal", title.getText().toString());
    }
}
