package unnamed;

import android.os.Build;

import com.calleto.android.PreferencesCache;
import com.calleto.android.PrefsStore;
import com.quadavel.base.MainApp;

/**
 * The app's own data store (settings and progress marks) over the "app_data" preferences file.
 * Subclasses such as RatePrefs keep their keys in the same file through {@link #prefs}.
 */
public class AppDataManager {

    private static final String PREFS_NAME = "app_data";

    private static volatile AppDataManager instance;

    public final PrefsStore prefs;

    public AppDataManager() {
        prefs = PreferencesCache.getPreferences(MainApp.getContext(), PREFS_NAME);
    }

    public static AppDataManager getInstance() {
        if (instance == null) {
            synchronized (AppDataManager.class) {
                if (instance == null) {
                    instance = new AppDataManager();
                }
            }
        }
        return instance;
    }

    public static boolean containsKey(String key, boolean inAppData) {
        return getInstance().prefs.contains(key);
    }

    public PrefsStore getPrefs() {
        return prefs;
    }

    public PrefsStore getPreferences() {
        return prefs;
    }

    public void flush() {
        prefs.save();
    }

    /** The splash start button agrees to the privacy policy. */
    public void recordSplashStart() {
        prefs.putBooleanNow("key_policy_agreed", true);
    }

    public boolean isPolicyAgreed() {
        return prefs.getBoolean("key_policy_agreed", false);
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("key_sound_enabled", true);
    }

    public void setSoundEnabled(boolean enabled) {
        prefs.putBoolean("key_sound_enabled", enabled);
    }

    public boolean isMusicEnabled() {
        return prefs.getBoolean("key_music_enabled", true);
    }

    public void setMusicEnabled(boolean enabled) {
        prefs.putBoolean("key_music_enabled", enabled);
    }

    /** The highest day the user started (or unlocked) in the schedule's course. */
    public void saveSchedule(CourseSchedule schedule) {
        String key = "key_started_day_" + schedule.getCourseId();
        prefs.putInt(key, Math.max(prefs.getInt(key, 0), schedule.getDay()));
    }

    /** The day of the schedule's course shown last to a VIP user. */
    public void recordSchedule(CourseSchedule schedule) {
        prefs.putInt("key_shown_day_" + schedule.getCourseId(), schedule.getDay());
    }

    public void saveDietIndex(int index) {
        prefs.putInt("key_diet_index", index);
    }

    /** The diet plan unlocked last, -1 for none. */
    public int getDietIndex() {
        return prefs.getInt("key_diet_index", -1);
    }

    public void markFreePlanSelected() {
        prefs.putBoolean("key_free_plan_selected", true);
    }

    public boolean isEnabled() {
        return prefs.getBoolean("key_report_cover_enabled", true);
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
