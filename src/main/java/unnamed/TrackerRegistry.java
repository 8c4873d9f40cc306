package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracker per name, made on first use.
 */
class TrackerRegistry {
    private static TrackerRegistry instance;
    private final Map<String, ProcessTracker> trackers = new HashMap<>();

    static synchronized TrackerRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new TrackerRegistry();
        }
        return instance;
    }

    synchronized ProcessTracker getTracker(String name) {
        ProcessTracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new ProcessTracker();
            trackers.put(name, tracker);
        }
        return tracker;
    }
}
