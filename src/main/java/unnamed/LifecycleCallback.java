/*
 * Forwards each activity start and stop to the stats controller's event manager and counts the
 * activities currently started. The manager also gets onResume when that count leaves zero and
 * onPause when it returns to zero; the other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the stats SDK's registry of activity starts and stops, and of the app going to the
 * background (no activity started) and back.
 */
class LifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private final StatController controller;
    /**
     * Activities started and not yet stopped, changed only by the two callbacks below.
     */
    private int started;

    LifecycleCallback(StatController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        controller.getEventManager().onActivityStarted(activity);
        // The post-increment compares the old count, so only a start that moves it from 0 to 1
        // reports the app coming back.
        if (started++ == 0) {
            controller.getEventManager().onResume();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        controller.getEventManager().onActivityStopped(activity);
        // The positive check keeps an unmatched stop from pushing the count below zero; only the
        // stop that takes it from 1 to 0 reports the background.
        if (started > 0 && --started == 0) {
            controller.getEventManager().onPause();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
