package unnamed;

import android.app.Activity;

/**
 * Told when a screen is resumed or paused, while it is enabled.
 */
public interface ActivityLifecycleListener {
    boolean isEnabled();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
