/*
 * Static front end that turns string maps into JSON and forwards them to one shared
 * AnalyticsEventSender.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class AnalyticsTracker {

    private static AnalyticsSender sender = new AnalyticsEventSender();

    /**
     * Returns null for a null or empty map, and also when building the JSON throws; that null is
     * still passed on to the sender.
     */
    private static String toJson(Map<String, String> map) {
        String json = null;
        if (map != null && !map.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(map);
                json = obj.toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public static void trackEvent(Context context, Map<String, String> map) {
        trackEvent(context, toJson(map));
    }

    /**
     * Passes the string through unchanged.
     */
    public static void trackEvent(Context context, String key) {
        sender.trackEvent(context, key);
    }

    public static void trackEvent(Map<String, String> map) {
        sender.trackEvent(toJson(map));
    }

}
