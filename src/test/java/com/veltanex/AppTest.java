/*
 * Robolectric creates the Application under the locale set by @Config on each test, so the
 * first-start country check has already run when the test reads the preferences. A US device is
 * expected to store LB and IN. A German device may store any weight unit except LB. Both tests
 * expect the first-use flag to be set.
 */
package com.veltanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galdedor.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Application's first start sets the default units once, by the device's country. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    @Config(qualifiers = "en-rUS")
    public void usDeviceStartsInPoundsAndInches() {
        // Nothing in the test writes these keys, so every value read here comes from the
        // Application's startup.
        PreferenceHelper prefs = new PreferenceHelper(RuntimeEnvironment.getApplication());
        assertEquals("LB", prefs.getString("pref_flag_weight_unit"));
        assertEquals("IN", prefs.getString("pref_flag_height_unit"));
        assertTrue(prefs.getBoolean("key_first_use_app_check_country"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void otherCountriesKeepTheDefaultUnits() {
        PreferenceHelper prefs = new PreferenceHelper(RuntimeEnvironment.getApplication());
        assertTrue(!"LB".equals(prefs.getString("pref_flag_weight_unit")));
        assertTrue(prefs.getBoolean("key_first_use_app_check_country"));
    }
}
