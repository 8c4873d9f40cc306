package com.raltania.diet;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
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
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AccountManager;
import unnamed.AdManager;
import unnamed.AppDataManager;
import unnamed.ReportFragmentTest;

/**
 * The diet tab of the main screen: today's plan with its three meals, the lock on
 * tomorrow's plan for an unpaid user, the week strip, and the daily calorie range saved on the report tab.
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

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 20 && !condition.call(); i++) {
            ReportFragmentTest.settle();
        }
        ReportFragmentTest.settle();
    }

    /**
     * The diet tab as the main screen opens it from its own intent.
     */
    static DietPageFragment openDietPage(int tab) throws Exception {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        DietFragment diet = (DietFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DietFragment.class.getSimpleName());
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
    }

    @Test
    public void weekStripMarksAnEarlierPunchedInDay() throws Exception {
        Calendar today = Calendar.getInstance();
        // On the week's first day there is no earlier day in the strip: take a locale whose week starts on another day.
        if (today.get(Calendar.DAY_OF_WEEK) == today.getFirstDayOfWeek()) {
            Locale.setDefault(today.getFirstDayOfWeek() == Calendar.SUNDAY ? Locale.UK : Locale.US);
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        TrainingReportManager.instance.saveDietReport(day, 450, 0);
        Calendar weekStart = Calendar.getInstance();
        while (weekStart.get(Calendar.DAY_OF_WEEK) != weekStart.getFirstDayOfWeek()) {
            weekStart.add(Calendar.DATE, -1);
        }

        DietPageFragment page = openDietPage(0);
        ViewGroup week = page.getView().findViewById(R.id.view_diet_history_content);
        ViewGroup labels = page.getView().findViewById(R.id.view_diet_history_label);
        assertEquals(7, week.getChildCount());
        assertEquals(String.valueOf(weekStart.get(Calendar.DATE)),
                ((TextView) week.getChildAt(0).findViewById(R.id.view_item_diet_txt)).getText().toString());
        assertEquals(weekStart.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()),
                ((TextView) labels.getChildAt(0)).getText().toString());
        int done = 0;
        for (int i = 0; i < 7; i++) {
            View cell = week.getChildAt(i);
            boolean marked = cell.findViewById(R.id.view_item_diet_done).getVisibility() == View.VISIBLE;
            String date = ((TextView) cell.findViewById(R.id.view_item_diet_txt)).getText().toString();
            assertEquals(date, String.valueOf(day.get(Calendar.DATE)).equals(date), marked);
            done += marked ? 1 : 0;
        }
        assertEquals(1, done);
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
    public void calorieRangeFollowsTheBodyDataSavedOnTheReportTab() throws Exception {
        DietPageFragment page = openDietPage(0);
        MainActivity1 main = (MainActivity1) page.getActivity();
        TextView title = page.getView().findViewById(R.id.diet_page_title);
        waitFor(() -> title.length() > 0);
        assertEquals(page.getString(R.string.diet_default_calories), title.getText().toString());

        // en-US: the report tab takes lb and in; 154.3 lb and 69 in are stored as 70 kg and 175.3 cm.
        ReportFragmentTest.tap(main.findViewById(R.id.navigation_report));
        waitFor(() -> main.findViewById(R.id.report_body_monitor_view) != null);
        ReportFragmentTest.enterBodyData(main, "154.3", "69");
        ShadowDialog.getLatestDialog().dismiss();
        ReportFragmentTest.tap(main.findViewById(R.id.navigation_diet));

        waitFor(() -> title.getText().toString().startsWith("Daily"));
        assertEquals("Daily intake: 1529 - 1911 kcal", title.getText().toString());
    }
}
