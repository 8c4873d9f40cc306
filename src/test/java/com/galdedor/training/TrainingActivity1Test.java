package com.galdedor.training;

import static com.veltanex.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.quadavel.complete.CompleteActivity1;
import com.quadavel.course.CourseManager;
import com.raltania.db.TrainingReportManager;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TrainingItem;

/**
 * Day 1 of the beginner course (Jumping Jacks, then Plank) played through the player: ready,
 * exercise, rest, exercise, complete; each finished exercise is stored as a report, and the plan
 * header counts them.
 */
@RunWith(RobolectricTestRunner.class)
// The player's pages and the ticker's stopwatch read the time from Robolectric's clock.
@Config(instrumentedPackages = {"com.galdedor.training", "com.galdedor.utils"})
public class TrainingActivity1Test {

    /**
     * Plays the given time on Robolectric's clock, one frame of the ticker (50 ms) at a time: the
     * ticker's thread posts each frame to the page, which reads the clock.
     */
    static void play(long millis) {
        Looper ticker = null;
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("FrameTicker".equals(looper.getThread().getName())) {
                ticker = looper;
            }
        }
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Shadows.shadowOf(ticker).idle();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Plays on until the view shows the given visibility, within a second. */
    static void playUntil(View view, int visibility) {
        for (int i = 0; i < 20 && view.getVisibility() != visibility; i++) {
            play(50);
        }
        assertEquals(visibility, view.getVisibility());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static TrainingActivity1 startDayOne() {
        Context context = RuntimeEnvironment.getApplication();
        TrainingItem first = CourseManager.getInstance().findCourse(1).getSchedules().get(0).getItems().get(0);
        return Robolectric.buildActivity(TrainingActivity1.class, TrainingActivity1.createIntent(context, first))
                .setup().get();
    }

    /** Plays the started day through and returns the complete screen's intent. */
    private static Intent playThrough(TrainingActivity1 player) {
        View action = player.findViewById(R.id.training_action_layout);
        View rest = player.findViewById(R.id.rest_action_layout);
        assertEquals("Jumping Jacks", text(action, R.id.ready_next_name));
        action.findViewById(R.id.read_skip).performClick();
        assertEquals("Jumping Jacks", text(action, R.id.name));
        action.findViewById(R.id.next).performClick();
        assertEquals(View.VISIBLE, rest.getVisibility());
        assertEquals("Plank", text(rest, R.id.next_name));
        assertEquals("2/2", text(rest, R.id.fraction));
        rest.findViewById(R.id.skip).performClick();
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Plank", text(action, R.id.name));
        action.findViewById(R.id.next).performClick();
        Intent complete = Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals(CompleteActivity1.class.getName(), complete.getComponent().getClassName());
        return complete;
    }

    @Test
    public void dayOnePlaysToCompleteAndCountsOnThePlanHeader() throws Exception {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        View header = main.findViewById(R.id.plan_header);
        Intent complete = playThrough(startDayOne());
        assertEquals(2, complete.getIntExtra("exercise_times", 0));
        // 8 and 5 kcal are 48 and 30 points without a stored weight.
        assertEquals(78f, complete.getFloatExtra("exercise_calories", 0f), 0f);
        waitFor(() -> TrainingReportManager.instance.getAllTotals().getFirst() == 2);
        assertEquals(Integer.valueOf(78), TrainingReportManager.instance.getAllTotals().getThird());

        // The complete screen shows the session and tells the plan tab (event 1) to reload.
        CompleteActivity1 done = Robolectric.buildActivity(CompleteActivity1.class, complete).setup().get();
        assertEquals("2", text(done.getWindow().getDecorView(), R.id.complete_times));
        assertEquals("78", text(done.getWindow().getDecorView(), R.id.complete_calories));
        waitFor(() -> "2".equals(text(header, R.id.plan_workout_value)));
        assertEquals("2", text(header, R.id.plan_workout_value));
        assertEquals("78", text(header, R.id.plan_kcal_value));
    }

    @Test
    public void readyCountdownRunsIntoTheExercise() {
        TrainingActivity1 player = startDayOne();
        View action = player.findViewById(R.id.training_action_layout);
        View readyTimer = action.findViewById(R.id.ready_timer);
        play(9500);
        assertEquals(View.VISIBLE, readyTimer.getVisibility());
        playUntil(readyTimer, View.INVISIBLE);
        assertEquals("Jumping Jacks", text(action, R.id.name));
        assertEquals(View.VISIBLE, action.findViewById(R.id.oval_view).getVisibility());
    }

    /**
     * Each page's countdown goes on from where the pause stopped it: the ready page (tapped), the
     * exercise page (tapped) and the rest page (its close button, then "continue" in the dialog).
     */
    @Test
    public void pauseKeepsTheTimeAlreadyRun() {
        TrainingActivity1 player = startDayOne();
        View action = player.findViewById(R.id.training_action_layout);
        View rest = player.findViewById(R.id.rest_action_layout);
        View pause = player.findViewById(R.id.pause_action_layout);
        View readyTimer = action.findViewById(R.id.ready_timer);

        // Ready: 3 of its 10 s, 5 s paused, then 7 s more.
        play(3000);
        action.performClick();
        assertEquals(View.VISIBLE, pause.getVisibility());
        play(5000);
        pause.findViewById(R.id.start_btn).performClick();
        assertEquals(View.INVISIBLE, pause.getVisibility());
        play(6500);
        assertEquals(View.VISIBLE, readyTimer.getVisibility());
        playUntil(readyTimer, View.INVISIBLE);

        // Exercise: paused at 25'', resumed after 5 s, 2 s later it shows 23''.
        play(5500);
        assertEquals("25''", text(action, R.id.repeat_timer));
        action.performClick();
        play(5000);
        assertEquals("25''", text(action, R.id.repeat_timer));
        pause.findViewById(R.id.start_btn).performClick();
        play(2000);
        assertEquals("23''", text(action, R.id.repeat_timer));
        play(22000);
        assertEquals(View.VISIBLE, action.getVisibility());
        playUntil(rest, View.VISIBLE);

        // Rest: 4 of its 10 s, 5 s paused, then 6 s more.
        play(4000);
        rest.findViewById(R.id.close).performClick();
        play(5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_continue).performClick();
        play(5500);
        assertEquals(View.VISIBLE, rest.getVisibility());
        playUntil(action, View.VISIBLE);
        assertEquals("Plank", text(action, R.id.name));

        // Jumping Jacks ran from its ready page: 10 s ready, 30 s exercise and two 5 s pauses.
        action.findViewById(R.id.next).performClick();
        Intent complete = Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals(50, complete.getIntExtra("exercise_duration", 0));
    }

    @Test
    public void backAsksBeforeQuitting() {
        TrainingActivity1 player = startDayOne();
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_continue).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, player.findViewById(R.id.pause_action_layout).getVisibility());
        assertFalse(player.isFinishing());

        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_out).performClick();
        assertTrue(player.isFinishing());
    }
}
