package unnamed;

import android.content.Context;

/**
 * Forwards each sent app event to Firebase Analytics, when Firebase is in the app.
 */
public class Tracker {
    private final FirebaseEventLogger logger;

    Tracker(AppHost host) {
        logger = new FirebaseEventLogger(host.getContext());
    }

    static boolean isSupported(Context context) {
        try {
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public void track(TrackedEvent event) {
        if (event instanceof AnalyticsEvent) {
            logger.onItemAdded((AnalyticsEvent) event);
        }
    }
}
