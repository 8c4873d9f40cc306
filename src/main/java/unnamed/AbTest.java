package unnamed;

import android.content.SharedPreferences;

/**
 * The A/B group of this install ("client_ab"), as the remote config assigns it.
 */
public class AbTest {
    private final SharedPreferences prefs;

    AbTest(AppHost host) {
        this.prefs = host.getPreferences();
    }

    public String getGroup() {
        return prefs.getString("client_ab", "");
    }
}
