package unnamed;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calleto.android.PreferencesCache;
import com.galdedor.training.TrainingActivity1;
import com.quadavel.course.CourseManager;

import health.male.female.care.fitness.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void freshAdManager() {
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        // The cached preference stores (where the gates count) outlive each test's application: start from empty ones.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(PreferencesCache.class, "stores")).clear();
    }

    /** Starts day one of the beginner course and plays to its rest, where the training interstitial (1008) shows if ready. */
    private static Dialog trainToTheRest() {
        TrainingItem first = CourseManager.getInstance().findCourse(1).getSchedules().get(0).getItems().get(0);
        TrainingActivity1 player = Robolectric.buildActivity(TrainingActivity1.class,
                TrainingActivity1.createIntent(RuntimeEnvironment.getApplication(), first)).setup().get();
        View action = player.findViewById(R.id.training_action_layout);
        action.findViewById(R.id.read_skip).performClick();
        action.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void trainingInterstitialsKeepTheirPlacementsRequestInterval() {
        Dialog ad = trainToTheRest();
        assertTrue(ad.isShowing());
        findButton(ad.getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A second training within the minute (1008's interval) asks for no ad, so none shows.
        Dialog second = trainToTheRest();
        assertTrue(second == null || !second.isShowing());
    }
}
