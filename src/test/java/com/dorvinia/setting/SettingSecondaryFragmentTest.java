package com.dorvinia.setting;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import health.male.female.care.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The weight-unit setting is the unit the report's body monitor shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingSecondaryFragmentTest {

    @Test
    public void weightUnitSettingChangesTheReportUnit() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingSecondaryFragment.newInstance()).commitNow();
        host.findViewById(R.id.me_item_weight_unit).performClick();
        assertEquals("LB", ((TextView) host.findViewById(R.id.me_txt_weight_unit)).getText().toString());

        View report = LayoutInflater.from(host).inflate(R.layout.report_body_monitor, null);
        assertEquals("lb", ((TextView) report.findViewById(R.id.body_monitor_weight_unit)).getText().toString());
    }
}
