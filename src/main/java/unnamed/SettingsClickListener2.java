/*
 * Click handler that opens, through Navigator.openUrl, the string returned by StringDecoder.decode
 * on each click; it keeps the SettingsActivity it was built with.
 */
package unnamed;

import android.view.View;

import com.gogo.desktop.StringDecoder;

class SettingsClickListener2 implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsClickListener2(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        Navigator.openUrl(StringDecoder.decode(""));
    }
}
