package com.mopub.adwidget;

import static com.core.StringCodec.transform;

import android.content.Context;

import com.calleto.android.DebugLog;
import com.calleto.android.PreferencesCache;
import com.calleto.android.RawJsonConfig;

import java.util.Calendar;

import org.json.JSONObject;

import unnamed.AdPlacementIds;
import unnamed.BaseNotifier;
import unnamed.ConfigManager;

public class c {

    public static BaseAdView a(Context context, boolean isSuccess, int ad_placement) {
        return AdViewFactory.createView(context, isSuccess, ad_placement);
    }

    public static final String e_2 = transform("");
    public static final String d = transform("");
    public static final String k = transform("");
    public static final String l = transform("");
    public static final String c = transform("");
    public static final String b_3 = transform("");
    public static final String i = transform("");
    public static final String h = transform("");
    public static final String m_2 = transform("");
    public static final String j = transform("");
    public static final String g = transform("");
    public static final String f_2 = transform("");

    public static int a = -1;
    public static String n = transform("");

    // The config id is read from the bundled JSON only while it is still unset
    public static com.mopub.mobileads.SceneConfig a(Context context) {
        if (a == -1) {
            JSONObject jsonObject = RawJsonConfig.loadDefaultConfig(context.getApplicationContext())
                    .optJSONObject(transform(""));
            if (jsonObject != null) {
                a = jsonObject.optInt(transform("").trim(), 0);
            }
        }
        com.mopub.mobileads.SceneConfig config = ConfigManager.getInstance().getItem(a, com.mopub.mobileads.SceneConfig.class);
        return config == null ? com.mopub.mobileads.SceneConfig.defaults() : config;
    }

    // True when the stored day of year is today; otherwise stores today
    public static boolean a(String key) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (today == PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).getInt(key, -1)) {
            return true;
        }
        PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).saveInt(key, today);
        return false;
    }

    // True when more than intervalMs has passed since the stored time, in either direction
    public static boolean a(String key, long intervalMs) {
        long currentTime = System.currentTimeMillis();
        long last_show_time = PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).getLong(key, 0L);
        long interval = currentTime - last_show_time;
        long interval_time = Math.abs(interval);
        if (interval_time > intervalMs) {
            return true;
        }
        if (DebugLog.isEnabled()) {
            StringBuilder mStringBuilder = new StringBuilder();
            mStringBuilder.append(transform("")).append(intervalMs / 60000).append(transform(""))
                    .append((intervalMs % 60000) / 1000).append(transform("")).append(interval / 60000)
                    .append(transform("")).append((interval % 60000) / 1000).append(transform(""))
                    .append(key).append(transform("")).append(last_show_time)
                    .append(transform("")).append(currentTime);
            DebugLog.debug(BaseNotifier.TAG, mStringBuilder.toString());
        }
        return false;
    }

    // True once the stored count has reached the limit
    public static boolean a(String key, int limit) {
        int count = PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).getInt(key, 0);
        if (count < limit) {
            return false;
        }
        if (DebugLog.isEnabled()) {
            StringBuilder mStringBuilder = new StringBuilder();
            mStringBuilder.append(transform("")).append(limit).append(transform(""))
                    .append(count).append(transform("")).append(key);
            DebugLog.debug(BaseNotifier.TAG, mStringBuilder.toString());
        }
        return true;
    }

    public static void b(String key) {
        PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).putLong(key, System.currentTimeMillis());
    }

    public static void c(String key) {
        PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).putInt(key, PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).getInt(key, 0) + 1);
    }

    public static void a(int ad_placement) {
        if (AdPlacementIds.isPrimaryId(ad_placement)) {
            b(j + ad_placement);
            c(k);
        }
    }

    public static boolean a(Context context, int ad_placement) {
        boolean z = false;
        if (AdPlacementIds.isPrimaryId(ad_placement)) {
            if (!a(j + ad_placement, ((long) a(context).intervalMinutes) * 60000)) {
                return z;
            }
        }
        z = true;
        return z;
    }

    public static boolean b(Context context) {
        return a(context).mode == 1;
    }

    public static boolean c(Context context) {
        return a(context).type == 2;
    }

    // The daily counter is reset on the first check of a new day
    public static boolean b(Context context, int ad_placement) {
        boolean z = false;
        if (AdPlacementIds.isPrimaryId(ad_placement)) {
            if (!a(l)) {
                PreferencesCache.getSystemPreferences(com.facebook.internal.X$m$.n_m$1J()).saveInt(k, 0);
            }
            com.mopub.mobileads.SceneConfig config = a(context);
            if (a(k, config.dailyLimit)) {
                return z;
            }
        }
        z = true;
        return z;
    }

    public static long d(Context context) {
        return ((long) a(context).closeDelaySeconds) * 1000;
    }

    public static boolean a(com.mopub.mobileads.SceneConfig config, Context context, int type) {
        if (type != 22003) {
            return false;
        }
        if (!com.mopub.mobileads.f.i(context)) {
            return false;
        }
        if (!a(b_3, ((long) config.promoMinutes) * 60000)) {
            return false;
        }
        return !a(c, config.promoCount);
    }

    public static boolean a(com.mopub.mobileads.SceneConfig config) {
        if (!a(d, ((long) config.countdownMinutes) * 60000)) {
            return false;
        }
        return !a(e_2, config.countdownCount);
    }

    public static boolean b(com.mopub.mobileads.SceneConfig config) {
        if (!a(f_2, ((long) config.menuMinutes) * 60000)) {
            return false;
        }
        return !a(g, config.menuCount);
    }

    public static boolean c(com.mopub.mobileads.SceneConfig config) {
        if (!a(h, ((long) config.iconCountdownMinutes) * 60000)) {
            return false;
        }
        return !a(i, config.iconCountdownCount);
    }
}
