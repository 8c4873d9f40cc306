/*
 * Shows the ads privacy layout and hands clicks on its privacy policy link to a
 * SettingsClickListener2 bound to this activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import health.male.female.care.fitness.R;

/**
 * Privacy settings screen: its link opens the privacy policy.
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_privacy_activity);
        findViewById(R.id.privacy_policy_link).setOnClickListener(new SettingsClickListener2(this));
    }
}
