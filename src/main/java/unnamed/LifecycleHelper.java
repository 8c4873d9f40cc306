/*
 * Process-wide ActivityLifecycleListener that is enabled only while consent has been given. Each
 * resume and each pause calls AdManager.prepare first, then asks for consent on resume and calls
 * ConsentManager.showPrivacy on pause.
 */
package unnamed;

import android.app.Activity;

public class LifecycleHelper implements ActivityLifecycleListener {

    private static volatile LifecycleHelper instance;

    private LifecycleHelper() {}

    public static ActivityLifecycleListener getInstance() {
        // Double-checked locking on the volatile field creates a single instance even when the
        // first calls arrive concurrently.
        if (instance == null) {
            synchronized (LifecycleHelper.class) {
                if (instance == null) {
                    instance = new LifecycleHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isEnabled() {
        return ConsentManager.isConsentGiven();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AdManager.prepare();
        ConsentManager.requestConsent(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AdManager.prepare();
        ConsentManager.showPrivacy(activity);
    }


}
