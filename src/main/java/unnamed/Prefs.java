package unnamed;

import com.calleto.android.PreferencesCache;
import com.calleto.android.PrefsStore;
import com.quadavel.base.MainApp;

/**
 * Static access to the system preferences of the application, plus the counters and time gates
 * the ad request chain keeps in them.
 */
public final class Prefs {

    private Prefs() {
    }

    private static PrefsStore store() {
        return PreferencesCache.getSystemPreferences(MainApp.getContext());
    }

    public static boolean containsKey(String key) {
        return store().contains(key);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return store().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(String key, int def) {
        return store().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        store().putInt(key, value);
    }

    public static void resetInt(String key, int value) {
        putInt(key, value);
    }

    /** Adds one to the count under key (def when absent). */
    public static void incrementInt(String key, int def) {
        putInt(key, getInt(key, def) + 1);
    }

    /** Whether the count under key (def when absent) has not passed the limit. */
    public static boolean isUnderLimit(String key, int limit, int def) {
        return getInt(key, def) <= limit;
    }

    /** Time gate per media type, see isDue(String, long, boolean, int). */
    public static boolean isDue(long intervalMs, boolean force, int mediaType) {
        return isDue("due_" + mediaType, intervalMs, force, mediaType);
    }

    /**
     * Whether intervalMs has passed since the gate under key last opened (or force); an open gate
     * stores the time it opened.
     */
    public static boolean isDue(String key, long intervalMs, boolean force, int mediaType) {
        long now = System.currentTimeMillis();
        String timeKey = key + "_time";
        if (force || now - store().getLong(timeKey, 0L) >= intervalMs) {
            store().putLong(timeKey, now);
            return true;
        }
        return false;
    }
}
