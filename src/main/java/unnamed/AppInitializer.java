/*
 * Holds one eagerly created instance that connects the AppsFlyer SDK to an AppsFlyerCallbacks
 * object built in the private constructor. It also keeps the application context and a
 * PlaybackListener, which package code reads through static getters that take the instance.
 * Because the callback object already exists when the class loads, init only has to store the
 * context and start the SDK. setListener only stores a field, so it works before or after init.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.ralronex.wheel.WheelTextHelper;

public class AppInitializer {
    public static final String TAG = WheelTextHelper.addNessSuffix("");
    private static final String DEV_KEY = WheelTextHelper.addNessSuffix("");

    private Context appContext;
    private AppsFlyerConversionListener appsFlyerCallbacks;
    private PlaybackListener listener;

    private static AppInitializer instance = new AppInitializer();

    private AppInitializer() {
        initAppsFlyer();
    }

    private void initAppsFlyer() {
        appsFlyerCallbacks = new AppsFlyerCallbacks(this);
    }

    public static void init(Application application, Context context) {
        // Only the application-wide context is stored, so an Activity passed in is not held past
        // its own lifetime.
        instance.appContext = context.getApplicationContext();
        AppsFlyerLib.getInstance().init(DEV_KEY, instance.appsFlyerCallbacks, instance.appContext);
        AppsFlyerLib.getInstance().startTracking(application, DEV_KEY);
        AppsFlyerLib.getInstance().setDebugLog(false);
    }

    public static void setListener(PlaybackListener listener) {
        instance.listener = listener;
    }

    static Context getAppContext(AppInitializer b) {
        return b.appContext;
    }

    static PlaybackListener getListener(AppInitializer b) {
        return b.listener;
    }

}
