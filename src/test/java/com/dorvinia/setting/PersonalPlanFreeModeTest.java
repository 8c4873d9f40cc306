package com.dorvinia.setting;

import static com.veltanex.TestUi.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.raltania.custom.CustomPlanActivity1;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A free user's personal plan goes through the host's request (1012), watched to its end, then opens the custom plan in mode 3. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPlanFreeModeTest {

    @Test
    public void personalPlanOpensCustomPlanAfterTheRequest() {
        ActivityController<MainActivity1> controller = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 3)).setup();
        MainActivity1 main = controller.get();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.me_item_settings).performClick();
        main.findViewById(R.id.me_item_personal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The free user watches the reward ad to its end.
        findButton(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.windowFocusChanged(false);
        controller.windowFocusChanged(true);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomPlanActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("extra_custom_plan_from", -1));
    }
}
