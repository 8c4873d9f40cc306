/*
 * Implements EventLogger by turning counts, named events and errors into analytics events through
 * StatController. Each event fills five fixed parameter slots and is sent only while
 * Defaults.isEnabled() returns true.
 */
package unnamed;

import android.text.TextUtils;

import com.evronia.tikit.StringHelper;

public class AnalyticsLogger implements EventLogger {
    private static final String ERROR_EVENT_NAME = StringHelper.lookupString("");
    private static final String EVENT_NAME = StringHelper.lookupString("");
    private static final String PARAM_1 = StringHelper.lookupString("");
    private static final String PARAM_2 = StringHelper.lookupString("");
    private static final String PARAM_3 = StringHelper.lookupString("");
    private static final String PARAM_4 = StringHelper.lookupString("");
    private static final String PARAM_5 = StringHelper.lookupString("");

    /**
     * Builds and sends one event named eventName. A null or empty a, c, d or e becomes an empty
     * string, but b is stored exactly as passed, so it may be null.
     */
    private static void logEvent(String a, String eventName, String b, String c, String d, String e) {
        if (Defaults.isEnabled()) {
            AnalyticsEvent createEvent = StatController.getInstance().newEvent(eventName);
            createEvent.put(PARAM_1, TextUtils.isEmpty(a) ? "" : a);
            createEvent.put(PARAM_3, TextUtils.isEmpty(c) ? "" : c);
            createEvent.put(PARAM_2, b);
            createEvent.put(PARAM_4, TextUtils.isEmpty(d) ? "" : d);
            createEvent.put(PARAM_5, TextUtils.isEmpty(e) ? "" : e);
            createEvent.send();
        }
    }

    @Override // unnamed.EventLogger
    public void logCode(int elementId) {
        // Passes the element id directly to StatController's setCount; no Defaults.isEnabled()
        // check applies on this path.
        StatController.getInstance().setCount(elementId);
    }

    @Override // unnamed.EventLogger
    public void logEvent(String eventName, String e1, String e2) {
        // Puts the caller's event name in the second slot and e1 and e2 in the fourth and fifth
        // slots, leaving the first and third slots empty.
        logEvent("", EVENT_NAME, eventName, "", e1, e2);
    }

    @Override // unnamed.EventLogger
    public void logError(String msg, String stack, String fileName) {
        // Puts the message, stack and file name in slots one, two and three, leaving four and five
        // empty.
        logEvent(msg, ERROR_EVENT_NAME, stack, fileName, "", "");
    }
}
