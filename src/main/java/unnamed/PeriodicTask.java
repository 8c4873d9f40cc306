package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * Refreshes all remote configs once per interval: at start if the last run is older than the
 * interval, then again every interval while the process lives.
 */
class PeriodicTask implements Runnable {
    private final ConfigManager manager;
    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String timeKey;
    private long interval;

    PeriodicTask(ConfigManager manager, Context context) {
        this.manager = manager;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    void start(String name, long interval, String timeKey, String tag) {
        this.interval = interval;
        this.timeKey = "periodic_" + name + timeKey + tag;
        long last = prefs.getLong(this.timeKey, 0L);
        long wait = Math.max(0L, last + interval - System.currentTimeMillis());
        handler.postDelayed(this, wait);
    }

    @Override
    public void run() {
        prefs.edit().putLong(timeKey, System.currentTimeMillis()).apply();
        manager.refreshAll();
        handler.postDelayed(this, interval);
    }
}
