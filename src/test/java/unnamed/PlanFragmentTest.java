package unnamed;

import static com.veltanex.TestUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdedor.training.TrainingActivity1;
import com.quadavel.course.CourseActivity1;
import com.zenrevo.heartrate.HeartRateMonitorActivity1;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The plan tab lists the courses of the course assets; a course opens its screen, and its start
 * button starts day 1 in the training player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanFragmentTest {

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void courseOpensFromPlanTabAndStartsDayOne() throws Exception {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ShadowActivity shadowMain = Shadows.shadowOf(main);
        // The main screen may open the questionnaire on its first start.
        while (shadowMain.getNextStartedActivity() != null) {
        }
        RecyclerView list = main.findViewById(R.id.plan_course_list);
        layout(list);
        // The two asset courses, and a custom course if an earlier test in this JVM made one.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        View first = list.getChildAt(0);
        assertEquals("Full Body Beginner", ((TextView) first.findViewById(R.id.plan_course_name)).getText().toString());

        first.performClick();
        waitFor(() -> shadowMain.peekNextStartedActivity() != null);
        Intent courseIntent = shadowMain.getNextStartedActivity();
        assertEquals(CourseActivity1.class.getName(), courseIntent.getComponent().getClassName());

        CourseActivity1 course = Robolectric.buildActivity(CourseActivity1.class, courseIntent).setup().get();
        assertEquals("Full Body Beginner", ((TextView) course.findViewById(R.id.schedule_top_title)).getText().toString());
        View start = course.findViewById(R.id.course_bottom_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();

        ShadowActivity.IntentForResult training = Shadows.shadowOf(course).getNextStartedActivityForResult();
        assertNotNull(training);
        assertEquals(71, training.requestCode);
        assertEquals(TrainingActivity1.class.getName(), training.intent.getComponent().getClassName());
    }

    @Test
    public void headerShortcutOpensTheHeartRateMonitor() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ShadowActivity shadowMain = Shadows.shadowOf(main);
        while (shadowMain.getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.plan_tools_heart).performClick();
        assertEquals(HeartRateMonitorActivity1.class.getName(),
                shadowMain.getNextStartedActivity().getComponent().getClassName());
    }
}
