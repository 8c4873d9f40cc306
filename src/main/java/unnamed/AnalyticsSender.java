package unnamed;

import android.content.Context;

/**
 * Sends attribution data (a JSON text) to the stats SDK and AppsFlyer.
 */
public interface AnalyticsSender {
    void trackEvent(Context context, String jsonStr);

    void trackEvent(String jsonStr);
}
