package com.quadavel.course;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.calleto.android.PreferencesCache;
import com.galdedor.training.TrainingActivity1;
import com.galdedor.training.TrainingDetailActivity1;
import com.raltania.db.ReportSaveTask;

import health.male.female.care.fitness.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AccountManager;
import unnamed.AdManager;
import unnamed.AppDataManager;
import unnamed.Course;
import unnamed.TrainingItem;

/**
 * Locks on the course screen: days after the current one, and on the paid course the days after
 * the free ones until a subscription or a reward ad unlocks them.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivity1Test {

    @After
    public void tearDown() {
        BillingClient.setPaidForTest(false);
        AccountManager.getInstance().refresh();
    }

    @Before
    public void freshState() {
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        // The started days are kept in a cached preference store that outlives each test's application.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(PreferencesCache.class, "stores")).clear();
        ReflectionHelpers.setStaticField(AppDataManager.class, "instance", null);
    }

    private static CourseActivity1 open(int courseId) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, CourseActivity1.class).putExtra(BackgroundHolder.getExtraKey(), courseId);
        return Robolectric.buildActivity(CourseActivity1.class, intent).setup().get();
    }

    /** Stores finished reports for the first days of the paid course, so day 4 is the current one. */
    private static void finishDays(int days) {
        Course course = CourseManager.getInstance().findCourse(2);
        for (int day = 0; day < days; day++) {
            for (TrainingItem item : course.getSchedules().get(day).getItems()) {
                new ReportSaveTask(item).run();
            }
        }
    }

    /** Closes the reward ad's placeholder by its button. */
    private static void closeAd() {
        findButton(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CourseActivity1 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dayAfterTheCurrentOneIsLocked() {
        CourseActivity1 activity = open(1);
        RecyclerView days = activity.findViewById(R.id.course_day_list);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 200);
        assertEquals(View.GONE, activity.findViewById(R.id.course_day_lock).getVisibility());

        days.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_day_lock).getVisibility());
        assertEquals(activity.getString(R.string.lp), text(activity, R.id.course_day_lock_txt));
        assertEquals(View.GONE, activity.findViewById(R.id.course_day_bottom).getVisibility());
    }

    @Test
    public void trainingRowOpensTheDetailThatStartsTheTraining() {
        CourseActivity1 activity = open(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.course_schedule_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        list.getChildAt(0).performClick();
        Intent detailIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainingDetailActivity1.class.getName(), detailIntent.getComponent().getClassName());

        TrainingDetailActivity1 detail = Robolectric.buildActivity(TrainingDetailActivity1.class, detailIntent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Jumping Jacks", ((TextView) detail.findViewById(R.id.detail_name)).getText().toString());
        detail.findViewById(R.id.detail_next).performClick();
        assertEquals("Plank", ((TextView) detail.findViewById(R.id.detail_name)).getText().toString());
        detail.findViewById(R.id.detail_start).performClick();
        Intent training = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(TrainingActivity1.class.getName(), training.getComponent().getClassName());
    }

    @Test
    public void paidDayUnlocksByRewardAd() {
        finishDays(3);
        CourseActivity1 activity = open(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_day_lock).getVisibility());
        assertEquals(activity.getString(R.string.m_), text(activity, R.id.course_day_lock_txt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_bottom_unlock).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.course_bottom_start).getVisibility());

        activity.findViewById(R.id.course_bottom_ad).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        closeAd();
        assertEquals(View.GONE, activity.findViewById(R.id.course_day_lock).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_bottom_start).getVisibility());

        // Day 1 started again keeps day 4 unlocked.
        RecyclerView days = activity.findViewById(R.id.course_day_list);
        days.scrollToPosition(0);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 200);
        days.getChildAt(0).performClick();
        activity.findViewById(R.id.course_bottom_start).performClick();
        activity = open(2);
        assertEquals(View.GONE, activity.findViewById(R.id.course_day_lock).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_bottom_start).getVisibility());
    }

    @Test
    public void paidDayStaysLockedWhenNoRewardAdFills() throws Exception {
        finishDays(3);
        ReflectionHelpers.setField(AdManager.getInstance(), "placements",
                new JSONObject("{\"1011\":[{\"\":\"admob_rewards_vedio\"}],\"caps\":{\"1011\":{\"retry\":100}}}"));
        CourseActivity1 activity = open(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_day_lock).getVisibility());
        activity.findViewById(R.id.course_bottom_ad).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_day_lock).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_bottom_unlock).getVisibility());
    }

    @Test
    public void paidDayIsOpenForVip() {
        finishDays(3);
        BillingClient.setPaidForTest(true);
        open(2).findViewById(R.id.course_bottom_monthly).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CourseActivity1 activity = open(2);
        assertEquals(View.GONE, activity.findViewById(R.id.course_day_lock).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.course_bottom_start).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.course_bottom_unlock).getVisibility());
    }
}
