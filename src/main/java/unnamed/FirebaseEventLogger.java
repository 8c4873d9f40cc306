/*
 * Logs each added or removed analytics item as a Firebase event under the item's name, with no
 * parameters. The FirebaseAnalytics instance is created lazily on first use and reused after that.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventLogger implements ItemListener {
    private FirebaseAnalytics analytics;
    private Context context;

    private void logEvent(AnalyticsEvent event) {
        try {
            if (analytics == null) {
                // Class.forName throws ClassNotFoundException if Firebase is not on the classpath;
                // the catch below prints it and the event is dropped.
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
                analytics = FirebaseAnalytics.getInstance(context);
            }

            analytics.logEvent(event.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    FirebaseEventLogger(Context context) {
        this.context = context;
    }

    @Override
    public void onItemAdded(AnalyticsEvent item) {
        logEvent(item);
    }

    @Override
    public void onItemRemoved(AnalyticsEvent item) {
        logEvent(item);
    }
}
