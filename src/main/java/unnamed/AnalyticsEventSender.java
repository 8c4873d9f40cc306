/*
 * Sends an event payload to two analytics sinks. StatController receives it only when
 * Defaults.isEnabled() is true, while AppsFlyer is called by the context variant every time. The
 * context variant attaches the channel id from AnalyticsLogger. The context-free variant sends
 * only the payload, and only to StatController.
 */
package unnamed;

import android.content.Context;

import com.ralronex.wheel.WheelTextHelper;
import com.calleto.android.AnalyticsLogger;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEventSender implements AnalyticsSender {

    private final String appsFlyerEventName = WheelTextHelper.addNessSuffix("");
    private final String statEventName = WheelTextHelper.addNessSuffix("");

    @Override
    public void trackEvent(Context context, String jsonStr) {
        String channelId = AnalyticsLogger.getChannelId(context);

        if (Defaults.isEnabled()) {

            // The StatController event here reuses appsFlyerEventName, not statEventName.
            StatController.getInstance().newEvent(appsFlyerEventName)
                    .put(WheelTextHelper.addNessSuffix(""), jsonStr)
                    .put(WheelTextHelper.addNessSuffix(""), channelId)
                    .send();
        }

        Map<String, Object> map = new HashMap<>();
        map.put(WheelTextHelper.addNessSuffix(""), jsonStr);
        map.put(WheelTextHelper.addNessSuffix(""), channelId);
        // Runs regardless of the Defaults check above.
        com.appsflyer.AppsFlyerLib.getInstance().trackEvent(context, appsFlyerEventName, map);
    }

    @Override
    public void trackEvent(String jsonStr) {
        if (Defaults.isEnabled()) {

            StatController.getInstance().newEvent(statEventName)
                    .put(WheelTextHelper.addNessSuffix(""), jsonStr)
                    .send();
        }
    }

}
