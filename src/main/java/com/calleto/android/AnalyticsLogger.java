package com.calleto.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device and install facts for the stats SDK: channel, phone ids, a persistent uuid; and the
 * screen-size mode of ScreenMetrics.
 */
public final class AnalyticsLogger {

    /** ScreenMetrics reports the real screen size (with the navigation bar) while set. */
    public static boolean useRealSize = false;

    private AnalyticsLogger() {
    }

    /** The "CHANNEL" meta-data of the application, else the installing store's package. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return TextUtils.isEmpty(installer) ? "" : installer;
    }

    public static String getChannelId(Context context) {
        return getChannel(context);
    }

    /** The subscriber id; "" without the phone permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The device id; "" without the phone permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The Google advertising id, as stored under "google_aid" in the system preferences; ""
     * until something stores it (the advertising-id client is not part of the build).
     */
    public static String readGoogleAid(Context context) {
        return PreferencesCache.getSystemPreferences(context).getString("google_aid", "");
    }

    /** A random id made on first use and kept in the system preferences. */
    public static synchronized String readUuid(Context context) {
        PrefsStore prefs = PreferencesCache.getSystemPreferences(context);
        String uuid = prefs.getString("uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.putString("uuid", uuid);
        }
        return uuid;
    }

    /** Keeps the personalised-ads consent where the stats SDK reads its flags. */
    public static void log(Context context, Boolean personalAdsAllowed) {
        PreferencesCache.getSystemPreferences(context).putBoolean("personal_ads", Boolean.TRUE.equals(personalAdsAllowed));
        DebugLog.log("AnalyticsLogger", "personal ads: " + personalAdsAllowed);
    }
}
