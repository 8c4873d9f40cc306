/*
 * Runnable that logs one named event with its parameter Bundle through the Facebook
 * AppEventsLogger.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

class LogEventTask implements Runnable
{
    final AnalyticsHost owner;
    final String eventName;
    final Bundle params;

    LogEventTask(AnalyticsHost outer, String name, Bundle bundle)
    {
        owner = outer;
        eventName = name;
        params = bundle;
    }

    @Override
    public void run()
    {
        // A fresh logger is created on each run from FacebookSdk's application context.
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext())
                .logEvent(eventName, params);
    }
}
