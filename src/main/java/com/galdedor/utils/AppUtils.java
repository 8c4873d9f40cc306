/*
 * Static helpers for app and package metadata, launching external intents, unit conversion and
 * formatting, and install-time checks. Most metadata lookups catch failures and return a fallback
 * such as "1", 0, "", "unknown", null or false instead of throwing. The conversion methods share
 * formatOneDecimal, which always emits exactly one fractional digit with a dot separator whatever
 * the device locale.
 */
package com.galdedor.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;

import com.calleto.android.AnalyticsLogger;

import health.male.female.care.fitness.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class AppUtils {

    public static final DateTime RELEASE_DATE = new DateTime(2018,12,29,0,0);
    /**
     * Two months before RELEASE_DATE, derived with Joda-Time month arithmetic.
     */
    public static final DateTime CUTOFF_DATE = RELEASE_DATE.minusMonths(2);

    /**
     * Reads only the first line of a bundled raw resource, trimmed; if the resource is missing,
     * empty or unreadable, "1" is returned, and the finally block closes the stream either way.
     */
    public static String getSvnRevision(Context ctx) {
        String version = "1";
        InputStream in = null;
        try {
            in = ctx.getResources().openRawResource(R.raw.svn);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String line = br.readLine();
            if (line != null) {
                version = line.trim();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return version;
    }

    public static int getVersionCode(Context ctx) {
        String packName = ctx.getPackageName();
        int version = 0;
        try {
            // Falls back to 0 if the package manager cannot find this package.
            version = ctx.getPackageManager().getPackageInfo(packName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getAppName(Context ctx) {
        String packName = ctx.getPackageName();
        String appName = "";
        try {
            // Returns the user-visible application label, or an empty string when the lookup
            // fails.
            appName = ctx.getPackageManager().getPackageInfo(packName, 0).applicationInfo.loadLabel(ctx.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    public static String getVersionName(Context context) {
        String versionName = "unknown";
        try {
            PackageManager packageManager = context.getPackageManager();
            android.content.pm.PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packInfo != null) {
                // The concatenation turns a null versionName into the text "null".
                versionName = packInfo.versionName + "";
            }
        } catch (Exception ignored) {
        }
        return versionName;
    }

    /**
     * Matches the current pid against the running app processes; returns null if none match or the
     * lookup throws.
     */
    public static String getProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Fires a VIEW intent for the URL; any failure, such as no app handling it, is silently
     * ignored.
     */
    public static void openUrl(Context ctx, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            ctx.startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    public static void sendFeedbackEmail(Context ctx, String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            // Subject is Feedback_<app name><version name>_<model>_<channel>; the body starts with
            // blank lines so the user types above the appended package, version, device and locale
            // details.
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback_" + getAppName(ctx) + getVersionName(ctx) + "_" + (TextUtils.isEmpty(android.os.Build.MODEL) ? "" : android.os.Build.MODEL) + "_" + AnalyticsLogger.getChannel(ctx));
            intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n\n\n\n\nPKG:" + ctx.getPackageName() + "\nVERSION:" + getVersionName(ctx) + "_" + getVersionCode(ctx) + "\nDEVICE:" + (TextUtils.isEmpty(android.os.Build.BRAND) ? "" : android.os.Build.BRAND) + "_" + (TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL) + "_" + Build.VERSION.RELEASE + "\nLOCALE:" + Locale.getDefault().getCountry() + "_" + Locale.getDefault().getLanguage() + "\n");
            ctx.startActivity(Intent.createChooser(intent, "Select email application."));
        } catch (Throwable t) {
        }
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        if (ctx == null || packageName == null) {
            return false;
        }
        // Any lookup failure, including a package that is not installed, yields false.
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 1024);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openUri(Context ctx, String url) {
        if (ctx == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            Intent i = new Intent("android.intent.action.VIEW", uri);
            i.setFlags(268435456);
            // Returns true only when startActivity does not throw; a URI with no handler ends in
            // false.
            try {
                ctx.startActivity(i);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return false;
    }

    public static boolean hasBeenUpdated(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            long firstInstallTime = info.firstInstallTime;
            long lastUpdateTime = info.lastUpdateTime;

            // Reports an update when the last update time is later than the first install time;
            // any lookup failure reports false.
            return lastUpdateTime > firstInstallTime;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static String formatPoundsToKg(float v) {
        // Multiplies by 0.4535 kg per pound, e.g. 200 lb gives 90.7, formatted as "90.7".
        v = (float) (v * 0.4535);
        // Zero is returned as "0.0" directly because the ".0" pattern sets no minimum integer
        // digit.
        if (v == 0.0f) {
            return "0.0";
        }
        return formatOneDecimal(v);
    }

    public static String formatKgToPounds(float v) {
        // Divides by the same 0.4535 factor, e.g. 90.7 kg gives about 200.0 pounds.
        v = (float) (v / 0.4535);
        if (v == 0.0f) {
            return "0.0";
        }
        return formatOneDecimal(v);
    }

    private static String formatOneDecimal(float v) {
        // Pattern ".0" keeps exactly one fractional digit with half-even rounding; US symbols
        // force a dot, and the replace calls rewrite any comma and the infinity symbol as a dot.
        DecimalFormat df = new DecimalFormat(".0");
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        symbol.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbol);
        return df.format(v).replace(",", ".").replace("\u221e", ".");
    }

    public static String[] cmToFeetInches(float heightCm) {
        // Feet are taken as the integer part of the decimal string, e.g. 180 cm / 30.48 = 5.9055,
        // giving "5" and 0.9055*12 = 10.87 inches, formatted "10.9".
        double feet_ = heightCm / 30.48;
        String feet = String.valueOf(feet_).split("\\.")[0];
        double roundOffFeet = Float.parseFloat(feet);
        double inchSlot = feet_ - roundOffFeet;
        float inches = (float) inchSlot * 12;
        return new String[]{feet, formatOneDecimal(inches)};
    }

    public static String feetInchesToCm(float feetValue, float inchesValue) {
        // Converts to fractional feet first, e.g. 5 ft 10.9 in = 5.9083 ft, times 30.48 = 180.09,
        // formatted "180.1".
        double feet = feetValue + (inchesValue / 12f);
        double cm = feet * 30.48;
        return formatOneDecimal((float) cm);
    }


    /**
     * Plain weight divided by height squared with no unit conversion, e.g. 70 and 1.75 give
     * 22.857, formatted "22.9"; a zero height gives infinity, which the formatter's replacement
     * turns into ".".
     */
    public static String calculateBmi(float currentWeight, float height) {
        float h = height;
        float w = (float) (currentWeight);
        return formatOneDecimal(w / h / h);
    }

    public static PackageInfo findUserPackage(Context context, String pkgName) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            // Skips packages whose flags have the lowest bit set and returns the first remaining
            // one with a matching name, or null; this lookup has no try/catch.
            if (((packageInfo.applicationInfo.flags & 1) <= 0) && packageInfo.packageName.equals(pkgName)) {
                return packageInfo;
            }
        }
        return null;
    }

    public static void setStatusBarColor2(Activity activity, int color) {
        // Window.setStatusBarColor exists only from API 21, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
        }
    }

    public static Long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes isInstalledForHours measure from the epoch, so it reports true for
            // any realistic hour count.
            return 0L;
        }
    }

    public static boolean isInstalledForHours(Context context, int hours) {
        // The hour product is computed in long so large counts do not overflow int, e.g. 24 hours
        // gives 86,400,000 ms.
        return (System.currentTimeMillis() - getFirstInstallTime(context)) >= (hours * 3600000L);
    }
}
