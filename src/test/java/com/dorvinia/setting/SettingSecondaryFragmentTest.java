/*
 * Toggles the weight unit on the settings screen of the main activity and checks that a newly
 * inflated report body monitor shows the new unit, in lower case.
 */
package com.dorvinia.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weight-unit setting of the me tab is the unit the report's body monitor shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingSecondaryFragmentTest {

    @Test
    public void weightUnitSettingChangesTheReportUnit() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class,
                MainActivity1.newIntent(RuntimeEnvironment.getApplication(), 3)).setup().get();
        main.findViewById(R.id.me_item_settings).performClick();
        TextView unit = main.findViewById(R.id.me_txt_weight_unit);
        // Reading the text before and after the click shows the click really switched the unit,
        // not only that some text is present.
        String before = unit.getText().toString();
        main.findViewById(R.id.me_item_weight_unit).performClick();
        String after = unit.getText().toString();
        assertNotEquals(before, after);

        // The report layout is inflated after the change, so its unit text reflects the newly
        // saved setting.
        View report = LayoutInflater.from(main).inflate(R.layout.report_body_monitor, null);
        assertEquals(after.toLowerCase(), ((TextView) report.findViewById(R.id.body_monitor_weight_unit)).getText().toString());
    }
}
