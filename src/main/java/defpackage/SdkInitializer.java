package defpackage;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import com.airbnb.lottie.BatteryInfo;
import com.airbnb.lottie.SceneConfigLoader;
import com.airbnb.lottie.SceneApplicationHolder;
import com.airbnb.lottie.SystemEventHub;
import com.airbnb.lottie.AdLayerPreparer;
import com.airbnb.lottie.SceneContextHolder;
import com.mopub.common.SceneModuleStarter;
import com.calleto.android.DebugLog;
import com.calleto.android.PreferencesCache;
import com.calleto.android.RawJsonConfig;

import org.json.JSONObject;

import unnamed.AdDisplayGate;
import unnamed.AdRouter;
import unnamed.BatteryLevelNotifier;
import unnamed.LottieSettings;
import unnamed.NetworkStateReceiver;
import unnamed.NightAdController;
import unnamed.StatController;
import unnamed.StatusHandler;

public class SdkInitializer {

    private static int getWbInt(JSONObject configJson, String key) {
        JSONObject wbObj = configJson.optJSONObject("wb");
        if (wbObj == null) {
            return -1;
        }
        return wbObj.optInt(key.trim(), -1);
    }

    private static Class<?> getWbClass(JSONObject configJson, String key, String field) {
        JSONObject wbClassObj = configJson.optJSONObject("wbclass");
        if (wbClassObj != null) {
            JSONObject entry = wbClassObj.optJSONObject(key);
            if (entry != null) {
                String clazz = entry.optString(field);
                try {
                    Class<?> impl = Class.forName(clazz);
                    return impl;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private static boolean getWbBoolean(JSONObject configJson, String key) {
        JSONObject wbClassObj = configJson.optJSONObject("wbclass");
        if (wbClassObj != null) {
            JSONObject entry = wbClassObj.optJSONObject(key);
            if (entry != null) {
                return entry.optBoolean("isback");
            }
        }
        return false;
    }

    private static Context appContext;

    public static void initialize(Context context, Application application) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (DebugLog.isEnabled()) {
                DebugLog.warn(com.bumptech.glide.load.engine.bitmap_recycle.SceneStartLog.TAG, "avoid android q");
            }
            StatController.getInstance().ensureInstance("avoid_q").send();
            return;
        }
        appContext = context;
        SystemEventHub.getInstance().register(context);
        SceneApplicationHolder.getInstance().setApplication(application);
        SceneContextHolder.getInstance().setContext(context);
        BatteryInfo.refresh();
        SceneConfigLoader.load();
        AdLayerPreparer.prepare();

        JSONObject configJson = RawJsonConfig.loadDefaultConfig(context);

        // Configure AdRouter module
        int jsWb = getWbInt(configJson, "xj");
        Class from_js = getWbClass(configJson, "xj", "from");
        Class to_js = getWbClass(configJson, "xj", "to");
        boolean isback__js = getWbBoolean(configJson, "xj");
        AdRouter.getInstance().configure(jsWb, from_js, to_js, isback__js);

        // Configure NightAdController module
        int xjWb = getWbInt(configJson, "js");
        Class from_xj = getWbClass(configJson, "js", "from");
        Class to_xj = getWbClass(configJson, "js", "to");
        boolean isback__xj = getWbBoolean(configJson, "js");
        NightAdController.getInstance().configure(xjWb, from_xj, to_xj, isback__xj);

        // Configure AdDisplayGate module
        int szfxWb = getWbInt(configJson, "hj");
        Class from_szfx = getWbClass(configJson, "hj", "from");
        Class to_szfx = getWbClass(configJson, "hj", "to");
        boolean isback__szfx = getWbBoolean(configJson, "hj");
        AdDisplayGate.getInstance().configure(szfxWb, from_szfx, to_szfx, isback__szfx);

        // Configure StatusHandler module
        int statusWb = getWbInt(configJson, "rw");
        Class from_status = getWbClass(configJson, "rw", "from");
        Class to_status = getWbClass(configJson, "rw", "to");
        boolean isback__status = getWbBoolean(configJson, "rw");
        StatusHandler.getInstance().configure(statusWb, from_status, to_status, isback__status);

        // Configure BatteryLevelNotifier module
        int xwshWb = getWbInt(configJson, "dl");
        Class from_xwsh = getWbClass(configJson, "cj", "from");
        Class to_xwsh = getWbClass(configJson, "cj", "to");
        boolean isback__xwsh = getWbBoolean(configJson, "cj");
        BatteryLevelNotifier.getInstance().configure(xwshWb, from_xwsh, to_xwsh, isback__xwsh);

        // Configure LottieSettings module
        int lottieWb = getWbInt(configJson, "cd");
        LottieSettings.getInstance().configure(lottieWb, from_xwsh, to_xwsh, isback__xwsh);

        // Configure NetworkStateReceiver module
        int networkWb = getWbInt(configJson, "wf");
        NetworkStateReceiver.getInstance().configure(networkWb, from_xwsh, to_xwsh, isback__xwsh);

        // SceneModuleStarter初始化
        SceneModuleStarter.start(context);
    }

    public static boolean isBuyUser() {
        boolean isBuyFlag = PreferencesCache.getSystemPreferences(appContext.getApplicationContext()).getBoolean("key_buyuser_flag", false);
        if (!isBuyFlag) {
            DebugLog.info("IssueStatisticsManager", "isBuyUser:" + isBuyFlag);
        }

        return isBuyFlag;
    }



    public static boolean checkConsent(FragmentActivity activity, boolean z) {
        return com.mopub.mobileads.ConsentGate.checkConsent(activity, z);
    }

    public static void releaseResources() {
        SceneApplicationHolder.getInstance().releaseApplication();
    }
}
