package unnamed;

import android.content.SharedPreferences;

/**
 * Upload settings saved in the SDK preferences ("analy_sdk"), e.g. from the remote config; they
 * win over the bundled ones.
 */
public class PrimaryConfig implements ConfigSource {
    private final SharedPreferences prefs;

    public PrimaryConfig(AppHost host) {
        this.prefs = host.getPreferences();
    }

    @Override
    public boolean isEnabled() {
        return prefs.getBoolean("stat_enabled", true);
    }

    @Override
    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    @Override
    public String getUrl() {
        return prefs.getString("stat_url", "");
    }

    @Override
    public String getKey() {
        return prefs.getString("stat_key", "");
    }
}
