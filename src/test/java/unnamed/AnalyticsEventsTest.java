package unnamed;

import static com.veltanex.TestUi.queued;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrevo.main.MainActivity1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import health.male.female.care.fitness.R;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    @Test
    public void tabTapQueuesItsEventWithTheParameters() throws Exception {
        MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        activity.findViewById(R.id.navigation_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            for (String line : queued().split("\n")) {
                if (line.contains("\"home_report_c\"")) {
                    found = line;
                }
            }
            Thread.sleep(100);
        }
        JSONObject event = new JSONObject(found);
        assertTrue(event.getInt("eb_key1") == 0);
        assertTrue(event.has("time"));
    }
}
