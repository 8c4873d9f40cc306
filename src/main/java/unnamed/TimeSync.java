package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The server's clock as the remote config reports it, kept as an offset from the local clock.
 */
public class TimeSync {
    private static final TimeSync instance = new TimeSync();
    private SharedPreferences prefs;
    private long offset;
    private boolean synced;

    public static TimeSync getInstance() {
        return instance;
    }

    public void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        synced = prefs.contains("server_time_offset");
        offset = prefs.getLong("server_time_offset", 0L);
    }

    public void setServerTime(long serverTime) {
        if (serverTime <= 0) {
            return;
        }
        offset = serverTime - System.currentTimeMillis();
        synced = true;
        if (prefs != null) {
            prefs.edit().putLong("server_time_offset", offset).apply();
        }
    }

    public boolean isSynced() {
        return synced;
    }

    /** Asks the config server again; its answer carries the time. */
    public void sync() {
        ConfigManager.getInstance().refreshAll();
    }

    public long getServerTime() {
        return System.currentTimeMillis() + offset;
    }
}
