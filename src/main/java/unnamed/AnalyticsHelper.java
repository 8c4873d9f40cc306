/*
 * Sends a funnel event once per key, but only when the shared stat config exists and allows funnel
 * events. Prefs is the shared state: each key's boolean flag records that the event went out, and
 * later calls with that key return early. Before each dedupe check, clearFlags runs and sets the
 * eleven tracked keys back to false unless the guard preference is true. Events are built and sent
 * through the StatController singleton.
 */
package unnamed;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

public class AnalyticsHelper {
    public static final String LOG_TAG = ResourceKeys.resolve("");

    public static final String TRACKED_KEY_1 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_2 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_3 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_4 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_5 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_6 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_7 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_8 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_9 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_10 = ResourceKeys.resolve("");
    public static final String TRACKED_KEY_11 = ResourceKeys.resolve("");
    public static final String RESET_GUARD_KEY = ResourceKeys.resolve("");
    public static final String KEY_SESSION_START = "key_session_start";

    /**
     * Checks the config gate, then resets flags, then does the dedupe check, and only then writes
     * the flag and sends. A key outside the eleven tracked ones stays deduplicated once it has
     * been sent.
     */
    public static void trackEvent(String key) {
        com.bumptech.glide.request.AdStatConfig myPermission = com.facebook.internal.AdAppContext.getStatConfig();

        // When the config is missing or funnel events are off, the key is only logged, with no
        // flag written. A later call therefore still sends it once the gate opens.
        if (myPermission == null || !myPermission.sendFunnelEvents) {
            if (DebugLog.isEnabled()) {
                DebugLog.log(LOG_TAG, ResourceKeys.resolve("") + key);
            }
            return;
        }

        // For the eleven tracked keys, the check below reads false on every call while the guard
        // reads false. Those events are then sent again each time.
        clearFlags();
        //if statKey track, need't track again
        if (Prefs.getBoolean(key, false)) {
            return;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.log(LOG_TAG, ResourceKeys.resolve("") + key);
        }
        // The flag is set before send() runs, so a failed send is not retried on a later call with
        // the same key.
        Prefs.putBoolean(key, true);
        StatController.getInstance().newEvent(key).send();
    }

    // Resets the tracked flags while the guard key is not set
    public static void clearFlags() {
        if (!Prefs.getBoolean(RESET_GUARD_KEY)) {
            Prefs.putBoolean(TRACKED_KEY_1, false);
            Prefs.putBoolean(TRACKED_KEY_2, false);
            Prefs.putBoolean(TRACKED_KEY_3, false);
            Prefs.putBoolean(TRACKED_KEY_4, false);
            Prefs.putBoolean(TRACKED_KEY_5, false);
            Prefs.putBoolean(TRACKED_KEY_6, false);
            Prefs.putBoolean(TRACKED_KEY_7, false);
            Prefs.putBoolean(TRACKED_KEY_8, false);
            Prefs.putBoolean(TRACKED_KEY_9, false);
            Prefs.putBoolean(TRACKED_KEY_10, false);
            Prefs.putBoolean(TRACKED_KEY_11, false);
        }
    }
}
