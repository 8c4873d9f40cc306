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

public class SceneRules {

    public static BaseAdView createView(Context context, boolean isSuccess, int ad_placement) {
        return AdViewFactory.createView(context, isSuccess, ad_placement);
    }

    public static final String COUNTDOWN_COUNT_KEY = transform("");
    public static final String COUNTDOWN_TIME_KEY = transform("");
    public static final String DAILY_COUNT_KEY = transform("");
    public static final String DAY_KEY = transform("");
    public static final String PROMO_COUNT_KEY = transform("");
    public static final String PROMO_TIME_KEY = transform("");
    public static final String ICON_COUNTDOWN_COUNT_KEY = transform("");
    public static final String ICON_COUNTDOWN_TIME_KEY = transform("");
    public static final String m_2 = transform("");
    public static final String LAST_SHOW_KEY = transform("");
    public static final String MENU_COUNT_KEY = transform("");
    public static final String MENU_TIME_KEY = transform("");

    public static int configIndex = -1;
    public static String n = transform("");

    // The config id is read from the bundled JSON only while it is still unset
    public static com.mopub.mobileads.SceneConfig getConfig(Context context) {
        if (configIndex == -1) {
            JSONObject jsonObject = RawJsonConfig.loadDefaultConfig(context.getApplicationContext())
                    .optJSONObject(transform(""));
            if (jsonObject != null) {
                configIndex = jsonObject.optInt(transform("").trim(), 0);
            }
        }
        com.mopub.mobileads.SceneConfig config = ConfigManager.getInstance().getItem(configIndex, com.mopub.mobileads.SceneConfig.class);
        return config == null ? com.mopub.mobileads.SceneConfig.defaults() : config;
    }

    // True when the stored day of year is today; otherwise stores today
    public static boolean isSameDay(String key) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (today == PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).getInt(key, -1)) {
            return true;
        }
        PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).saveInt(key, today);
        return false;
    }

    // True when more than intervalMs has passed since the stored time, in either direction
    public static boolean hasIntervalPassed(String key, long intervalMs) {
        long currentTime = System.currentTimeMillis();
        long last_show_time = PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).getLong(key, 0L);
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
    public static boolean hasReachedLimit(String key, int limit) {
        int count = PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).getInt(key, 0);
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

    public static void saveTime(String key) {
        PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).putLong(key, System.currentTimeMillis());
    }

    public static void incrementCount(String key) {
        PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).putInt(key, PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).getInt(key, 0) + 1);
    }

    public static void recordShow(int ad_placement) {
        if (AdPlacementIds.isPrimaryId(ad_placement)) {
            saveTime(LAST_SHOW_KEY + ad_placement);
            incrementCount(DAILY_COUNT_KEY);
        }
    }

    public static boolean isIntervalPassed(Context context, int ad_placement) {
        boolean allowed = false;
        if (AdPlacementIds.isPrimaryId(ad_placement)) {
            if (!hasIntervalPassed(LAST_SHOW_KEY + ad_placement, ((long) getConfig(context).intervalMinutes) * 60000)) {
                return allowed;
            }
        }
        allowed = true;
        return allowed;
    }

    public static boolean returnsAfterAd(Context context) {
        return getConfig(context).mode == 1;
    }

    public static boolean isCappedType(Context context) {
        return getConfig(context).type == 2;
    }

    // The daily counter is reset on the first check of a new day
    public static boolean isUnderDailyLimit(Context context, int ad_placement) {
        boolean allowed = false;
        if (AdPlacementIds.isPrimaryId(ad_placement)) {
            if (!isSameDay(DAY_KEY)) {
                PreferencesCache.getSystemPreferences(com.facebook.internal.AdAppContext.getContext()).saveInt(DAILY_COUNT_KEY, 0);
            }
            com.mopub.mobileads.SceneConfig config = getConfig(context);
            if (hasReachedLimit(DAILY_COUNT_KEY, config.dailyLimit)) {
                return allowed;
            }
        }
        allowed = true;
        return allowed;
    }

    public static long getCloseDelay(Context context) {
        return ((long) getConfig(context).closeDelaySeconds) * 1000;
    }

    public static boolean canShowPromo(com.mopub.mobileads.SceneConfig config, Context context, int type) {
        if (type != 22003) {
            return false;
        }
        if (!com.mopub.mobileads.f.isScreenOn(context)) {
            return false;
        }
        if (!hasIntervalPassed(PROMO_TIME_KEY, ((long) config.promoMinutes) * 60000)) {
            return false;
        }
        return !hasReachedLimit(PROMO_COUNT_KEY, config.promoCount);
    }

    public static boolean canShowCountdown(com.mopub.mobileads.SceneConfig config) {
        if (!hasIntervalPassed(COUNTDOWN_TIME_KEY, ((long) config.countdownMinutes) * 60000)) {
            return false;
        }
        return !hasReachedLimit(COUNTDOWN_COUNT_KEY, config.countdownCount);
    }

    public static boolean canShowMenu(com.mopub.mobileads.SceneConfig config) {
        if (!hasIntervalPassed(MENU_TIME_KEY, ((long) config.menuMinutes) * 60000)) {
            return false;
        }
        return !hasReachedLimit(MENU_COUNT_KEY, config.menuCount);
    }

    public static boolean canShowIconCountdown(com.mopub.mobileads.SceneConfig config) {
        if (!hasIntervalPassed(ICON_COUNTDOWN_TIME_KEY, ((long) config.iconCountdownMinutes) * 60000)) {
            return false;
        }
        return !hasReachedLimit(ICON_COUNTDOWN_COUNT_KEY, config.iconCountdownCount);
    }
}
