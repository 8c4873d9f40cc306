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

            StatController.getInstance().event(appsFlyerEventName)
                    .param(WheelTextHelper.addNessSuffix(""), jsonStr)
                    .param(WheelTextHelper.addNessSuffix(""), channelId)
                    .send();
        }

        Map<String, Object> map = new HashMap<>();
        map.put(WheelTextHelper.addNessSuffix(""), jsonStr);
        map.put(WheelTextHelper.addNessSuffix(""), channelId);
        com.appsflyer.rl4bbm.$b$_s3().X$m$(context, appsFlyerEventName, map);
    }

    @Override
    public void trackEvent(String jsonStr) {
        if (Defaults.isEnabled()) {

            StatController.getInstance().event(statEventName)
                    .param(WheelTextHelper.addNessSuffix(""), jsonStr)
                    .send();
        }
    }

}
