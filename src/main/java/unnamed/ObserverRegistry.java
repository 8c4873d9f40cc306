/*
 * Keeps three de-duplicated observer lists and fans lifecycle events out to them. Handlers get
 * background and foreground notifications from onPause and onResume. Activity trackers get the
 * activity from onActivityStarted and onActivityStopped. findHandler looks up a handler by type
 * and name. Each dispatch method holds a lock on the ObserverRegistry class, shared by all
 * instances, while it iterates.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.Vector;

public class ObserverRegistry {
    /**
     * Vector-backed, so each single add, remove or contains call is synchronized on the list
     * itself.
     */
    private List<TrackedEvent> listeners;
    private List<TimedEvent> handlers;
    private List<ActivityDurationTracker> activityCallbacks;

    /**
     * Returns the first handler, in insertion order, whose matches accepts the type and name, or
     * null when none does.
     */
    public TimedEvent findHandler(int type, String name) {
        if(!this.handlers.isEmpty()) {
            for (TimedEvent handler : this.handlers) {
                if(handler.matches(type, name)) {
                    return handler;
                }
            }
        }

        return null;
    }

    public void onPause() {
        // The lock is class-wide, so dispatches from any instance run one at a time; null entries
        // are skipped.
        synchronized(ObserverRegistry.class) {
            if(!this.handlers.isEmpty()) {
                for (TimedEvent handler : this.handlers) {
                    if(handler != null) {
                        handler.onBackground();
                    }
                }
            }

        }
    }

    public ObserverRegistry() {
        this.listeners = new Vector<>();
        this.handlers = new Vector<>();
        this.activityCallbacks = new Vector<>();
    }

    /**
     * contains uses equals, so an equal handler already present blocks the add; addListener
     * follows the same rule.
     */
    public void addHandler(TimedEvent handler) {
        if(!this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }

    }

    public void addListener(TrackedEvent builder) {
        if(!this.listeners.contains(builder)) {
            this.listeners.add(builder);
        }

    }

    public void onActivityStarted(Activity activity) {
        // Forwards the activity to each non-null tracker while holding the class-wide lock.
        synchronized(ObserverRegistry.class) {
            if(!this.activityCallbacks.isEmpty()) {
                for (ActivityDurationTracker callback : this.activityCallbacks) {
                    if(callback != null) {
                        callback.onActivityPaused(activity);
                    }
                }
            }

        }
    }

    /**
     * A null callback or an empty list is ignored; otherwise the first equal entry is removed.
     */
    public void removeActivityCallback(ActivityDurationTracker callback) {
        if(callback != null && !this.activityCallbacks.isEmpty()) {
            this.activityCallbacks.remove(callback);
        }

    }

    public void onResume() {
        synchronized(ObserverRegistry.class) {
            if(!this.handlers.isEmpty()) {
                for (TimedEvent handler : this.handlers) {
                    if(handler != null) {
                        handler.onForeground();
                    }
                }
            }

        }
    }

    public void removeHandler(TimedEvent handler) {
        if(handler != null && !this.handlers.isEmpty()) {
            this.handlers.remove(handler);
        }

    }

    public void removeListener(TrackedEvent builder) {
        if(builder != null && !this.listeners.isEmpty()) {
            this.listeners.remove(builder);
        }

    }

    public void onActivityStopped(Activity activity) {
        synchronized(ObserverRegistry.class) {
            if(!this.activityCallbacks.isEmpty()) {
                for (ActivityDurationTracker callback : this.activityCallbacks) {
                    if(callback != null) {
                        callback.onActivityResumed(activity);
                    }
                }
            }

        }
    }
}
