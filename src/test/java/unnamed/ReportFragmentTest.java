package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytarel.report.bmi.BmiFormatter;
import com.cytarel.report.histroybar.view.HistoryWeekItemView1;
import com.raltania.db.DBCore;
import com.raltania.db.Report;
import com.raltania.db.TrainingReportManager;
import com.raltania.db.UserInfo;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Triple;

/**
 * The report tab, opened through the main screen's own intent for tab 2, on a device that starts in kg and cm
 * and on one that starts in lb and in (en-US).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class ReportFragmentTest {

    private static void storeWorkout(Calendar day, int seconds, int kcal) {
        DBCore.getInstance().getDaoSession().insert(new Report(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DATE), day.getTime(), 3, 12, 40, "Squat", seconds, 1, kcal, true, ""));
    }

    private static MainActivity1 openReportTab() {
        MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        // The weight history and the weeks are read off the UI thread, then drawn on it.
        for (int i = 0; i < 100 && activity.findViewById(R.id.report_body_monitor_view) == null; i++) {
            settle();
        }
        return activity;
    }

    /**
     * Lets both threads of the background pool finish what they hold, then runs on the main
     * looper what they posted there.
     */
    public static void settle() {
        CyclicBarrier poolIdle = new CyclicBarrier(3);
        for (int i = 0; i < 2; i++) {
            BackgroundExecutor.execute(() -> {
                try {
                    poolIdle.await();
                } catch (Exception ignored) {
                }
            });
        }
        try {
            poolIdle.await(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A finger's tap on a view that is on screen: down and up at its centre. */
    public static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not on screen", view.isShown());
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Opens the body data panel, types weight and height in the units shown and saves. */
    public static void enterBodyData(MainActivity1 activity, String weight, String height) {
        View monitor = activity.findViewById(R.id.report_body_monitor_view);
        tap(monitor.findViewById(R.id.body_monitor_header));
        ((EditText) monitor.findViewById(R.id.body_monitor_weight_edit)).setText(weight);
        ((EditText) monitor.findViewById(R.id.body_monitor_height_edit)).setText(height);
        tap(monitor.findViewById(R.id.body_monitor_save));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysTotalsAfterAStoredWorkout() {
        storeWorkout(Calendar.getInstance(), 95, 62);
        Triple<Integer, Integer, Integer> totals = TrainingReportManager.instance.getDayTotals(Calendar.getInstance());

        MainActivity1 activity = openReportTab();

        assertEquals(String.valueOf(totals.getFirst()), text(activity, R.id.tv_report_exercises_value));
        assertEquals(String.valueOf(totals.getThird()), text(activity, R.id.tv_report_kcal_value));
    }

    @Test
    public void enteredWeightAndHeightAreStoredWithTheirBmi() {
        MainActivity1 activity = openReportTab();
        View monitor = activity.findViewById(R.id.report_body_monitor_view);
        assertNotNull(monitor);

        enterBodyData(activity, "70", "175");

        UserInfo info = TrainingReportManager.instance.getUserInfoForDay(Calendar.getInstance());
        assertEquals(70f, info.getWeight(), 0.01f);
        assertEquals(175f, info.getHeight(), 0.01f);
        assertEquals(22.9f, info.getBmi(), 0.01f);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dial counts up to the BMI before the text settles on it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String shown = ((TextView) dialog.findViewById(R.id.bmi_size)).getText().toString();
        assertTrue(shown, shown.endsWith(BmiFormatter.INSTANCE.formatBmi(info.getBmi())));
        assertEquals("22.9", ((TextView) monitor.findViewById(R.id.body_monitor_bmi_value)).getText().toString());
    }

    @Test
    public void aDigitTypedBeforeTheDotOfTwoDecimalsIsKept() {
        MainActivity1 activity = openReportTab();
        tap(activity.findViewById(R.id.body_monitor_header));
        EditText weight = activity.findViewById(R.id.body_monitor_weight_edit);
        weight.setText("7.55");
        weight.getText().insert(0, "6");
        assertEquals("67.55", weight.getText().toString());
        // A third decimal is still refused.
        weight.getText().append("1");
        assertEquals("67.55", weight.getText().toString());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void bodyDataFollowsTheUnitsChosenInTheSettings() {
        MainActivity1 activity = openReportTab();
        tap(activity.findViewById(R.id.body_monitor_header));
        assertEquals("lb", text(activity, R.id.body_monitor_weight_unit));
        assertEquals("in", text(activity, R.id.body_monitor_height_unit));
        tap(activity.findViewById(R.id.body_monitor_header));
        enterBodyData(activity, "154.3", "69");
        UserInfo info = TrainingReportManager.instance.getUserInfoForDay(Calendar.getInstance());
        assertEquals(70f, info.getWeight(), 0.01f);
        assertEquals(175.3f, info.getHeight(), 0.01f);
        ShadowDialog.getLatestDialog().dismiss();

        // Me -> Settings: weight in kg, height in cm; then back to the report tab.
        tap(activity.findViewById(R.id.navigation_me));
        tap(activity.findViewById(R.id.me_item_settings));
        tap(activity.findViewById(R.id.me_item_weight_unit));
        tap(activity.findViewById(R.id.me_item_height_unit));
        assertEquals("KG", text(activity, R.id.me_txt_weight_unit));
        assertEquals("CM", text(activity, R.id.me_txt_height_unit));
        tap(activity.findViewById(R.id.navigation_report));

        tap(activity.findViewById(R.id.body_monitor_header));
        assertEquals("kg", text(activity, R.id.body_monitor_weight_unit));
        assertEquals("cm", text(activity, R.id.body_monitor_height_unit));
        assertEquals("70", text(activity, R.id.body_monitor_weight_edit));
        assertEquals("175.3", text(activity, R.id.body_monitor_height_edit));
        tap(activity.findViewById(R.id.body_monitor_header));
        enterBodyData(activity, "80", "180");
        info = TrainingReportManager.instance.getUserInfoForDay(Calendar.getInstance());
        assertEquals(80f, info.getWeight(), 0.01f);
        assertEquals(180f, info.getHeight(), 0.01f);
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void aPickedDayShowsItsRecordInPoundsAndInches() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        TrainingReportManager.instance.saveUserInfo(yesterday, 175.3f, 70f, 22.8f);
        MainActivity1 activity = openReportTab();
        tap(activity.findViewById(R.id.body_monitor_header));
        ((EditText) activity.findViewById(R.id.body_monitor_weight_edit)).setText("");
        ((EditText) activity.findViewById(R.id.body_monitor_height_edit)).setText("");

        tap(activity.findViewById(R.id.body_monitor_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals("154.4", text(activity, R.id.body_monitor_weight_edit));
        assertEquals("69", text(activity, R.id.body_monitor_height_edit));
    }

    @Test
    public void aDayPickedInTheHistoryBarShowsItsValues() {
        // Rows run Wednesday to Tuesday; the second newest row starts on a past Wednesday.
        DateTime to = DateTime.now();
        if (to.getDayOfWeek() == DateTimeConstants.SUNDAY) {
            to = to.plusDays(1);
        }
        Calendar day = to.withDayOfWeek(DateTimeConstants.WEDNESDAY).minusWeeks(1).toCalendar(null);
        storeWorkout(day, 300, 150);
        Triple<Integer, Integer, Integer> totals = TrainingReportManager.instance.getDayTotals(day);

        MainActivity1 activity = openReportTab();
        RecyclerView weeks = activity.findViewById(R.id.history_bar_txt_rcv);
        weeks.scrollToPosition(weeks.getAdapter().getItemCount() - 2);
        settle();
        HistoryWeekItemView1 cell = findCell(weeks, day);
        assertNotNull(cell);
        cell.performClick();

        assertEquals(String.valueOf(totals.getFirst()), text(activity, R.id.tv_report_exercises_value));
        assertEquals(String.valueOf(totals.getThird()), text(activity, R.id.tv_report_kcal_value));
    }

    private static HistoryWeekItemView1 findCell(View view, Calendar day) {
        if (view instanceof HistoryWeekItemView1 && ((HistoryWeekItemView1) view).getItem() != null) {
            Calendar cellDay = Calendar.getInstance();
            cellDay.setTime(((HistoryWeekItemView1) view).getItem().date);
            if (cellDay.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && cellDay.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return (HistoryWeekItemView1) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                HistoryWeekItemView1 found = findCell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
