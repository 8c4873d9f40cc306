/*
 * Static helpers for MessageController's eligibility checks and analytics. Package checks split a
 * separator-delimited list and ask the package manager about each name. The daily limit stores the
 * day of the year in a PrefsStore and compares against it later. Time checks compare the local
 * clock with TimeSync's server time, and stat events are built through StatController with only
 * their non-empty fields.
 */
package com.evronia.tikit.message;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evronia.tikit.StringHelper;
import com.calleto.android.DebugLog;
import com.calleto.android.PrefsStore;

import java.util.Calendar;

import unnamed.AnalyticsEvent;
import unnamed.StatController;
import unnamed.TimeSync;

public class MessageUtils {

    private static final String tagPrefix = StringHelper.lookupString("");
    private static final String statKeyOne = StringHelper.lookupString("");
    private static final String separator = StringHelper.lookupString("");

    public static final String statKeyTwo = StringHelper.lookupString("");
    public static final String statKeyThree = StringHelper.lookupString("");
    public static final String statKeyFour = StringHelper.lookupString("");
    public static final String statKeyFive = StringHelper.lookupString("");
    public static final String statKeySix = StringHelper.lookupString("");
    public static final String statKeySeven = StringHelper.lookupString("");
    public static final String statKeyEight = StringHelper.lookupString("");
    public static final String statKeyNine = StringHelper.lookupString("");
    public static final String statKeyTen = StringHelper.lookupString("");
    public static final String statKeyEleven = StringHelper.lookupString("");
    public static final String statKeyTwelve = StringHelper.lookupString("");
    public static final String statKeyThirteen = StringHelper.lookupString("");

    /**
     * A package counts as installed only if both lookups succeed. A null context or name, or any
     * exception from either call, gives false.
     */
    public static boolean isPackageInstalled(Context context, String name) {
        boolean isInstalled = false;
        if (context != null && name != null) {
            try {
                context.getPackageManager().getPackageInfo(name, PackageManager.GET_GIDS);
                context.getPackageManager().getApplicationInfo(name, PackageManager.GET_UNINSTALLED_PACKAGES);
                isInstalled = true;
            } catch (Exception e) {
            }
        }
        return isInstalled;
    }

    public static void markSentToday(PrefsStore prefs, String dataKey) {
        // Stores only the day of the year (1 to 366), so the stored value carries no year.
        prefs.putInt(dataKey, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    public static void logStat(String message, String id, String campaign, String industry, String extra) {
        // Passes empty geoType and source, so those two fields are never added to events sent
        // through this method.
        logStatFull(message, id, campaign, industry, extra, "", "");
    }

    public static void logStatFull(String message, String id, String campaign, String industry, String extra, String geoType, String source) {
        AnalyticsEvent event = StatController.getInstance().newEvent(message);
        // Each field is put only when it is non-empty, so null and empty values are both left out.
        if (!TextUtils.isEmpty(id))
            event.put(statKeyTwo, id);
        if (!TextUtils.isEmpty(campaign))
            event.put(statKeyThree, campaign);
        if (!TextUtils.isEmpty(industry))
            event.put(statKeyFour, industry);
        if (!TextUtils.isEmpty(extra))
            event.put(statKeyFive, extra);

        if (!TextUtils.isEmpty(geoType))
            event.put(statKeySix, geoType);
        if (!TextUtils.isEmpty(source))
            event.put(statKeySeven, source);
        event.send();
    }

    /**
     * Zero or negative spans count as expired. Otherwise the result is true only when local and
     * server time differ by more than the span in either direction: with a 7,200,000 ms span, a
     * three-hour gap returns true and a one-hour gap returns false.
     */
    public static boolean isTimeExpired(long expirationTime) {
        if (expirationTime <= 0)
            return true;

        long serverTime = TimeSync.getInstance().getServerTime();
        long currentTime = System.currentTimeMillis();

        if (Math.abs(currentTime - serverTime) > expirationTime)
            return true;
        return false;
    }

    public static boolean anyInstalled(Context context, String packages) {

        // Stops at the first installed name; a null or empty list returns false.
        if (!TextUtils.isEmpty(packages)) {
            String[] packageArray = packages.split(separator);
            for (String packageName : packageArray) {
                if (isPackageInstalled(context, packageName)) {
                    if (DebugLog.isEnabled())
                        DebugLog.logInfo(tagPrefix, StringHelper.lookupString("") + packageName);
                    return true;
                }
            }
        }
        return false;
    }

    // Returns true on the day of the last send or once more than minIntervalDays have passed since it
    public static boolean wasSentTooRecently(PrefsStore prefs, String dataKey, int minIntervalDays) {
        int days = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // -1 means no send has been recorded.
        int messageSentDays = prefs.getInt(dataKey, -1);

        if (days == messageSentDays)
            return true;

        // Compares days of the year. With 38 stored, today 40 and minIntervalDays 3, the
        // difference 2 is not above 3, so the result is false. With nothing stored, today 40 gives
        // 41, which is above 3, so true. Across a year end, 364 stored and today 2 give 362, so
        // true.
        if (Math.abs(days - messageSentDays) > minIntervalDays) {
            return true;
        } else {
            return false;
        }
    }

    // Returns true when the list is empty or at least one of its packages is installed
    public static boolean noneInstalled(Context context, String packages) {
        if (TextUtils.isEmpty(packages))
            return true;

        String[] packageArray = packages.split(separator);
        if (packageArray == null || packageArray.length == 0)
            return true;

        for (String packageName : packageArray) {
            if (isPackageInstalled(context, packageName)) {
                if (DebugLog.isEnabled())
                    DebugLog.logInfo(tagPrefix, StringHelper.lookupString("") + packageName);
                return true;
            }
        }
        return false;
    }
}
