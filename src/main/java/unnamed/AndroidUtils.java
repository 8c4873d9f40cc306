/*
 * Static Android helpers that find the running process's name, tell whether it is the main or a
 * given process, check whether a permission is granted, and classify the network as WIFI, 2G, 3G,
 * 4G or OTHER. Both process checks rely on getCurrentProcessName, and getNetworkType2 first calls
 * hasPermission. Failures in the process and permission lookups turn into null or false rather
 * than an exception.
 */
package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.calleto.android.DebugLog;

import java.util.List;

public class AndroidUtils {

    public static boolean isCurrentProcess(Context context, String processName) {
        // A null or empty name never matches, so false comes back before any system lookup.
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        Context appContext = context.getApplicationContext();
        String currentProcessName = getCurrentProcessName(appContext);
        // A null current name, from a failed lookup, gives false.
        return (currentProcessName != null && currentProcessName.equals(processName));
    }

    /**
     * Returns the name of the current process, or null if it can't be found.
     *
     * @param context context
     */
    public static String getCurrentProcessName(
            Context context) {

        try {
            // The own pid is matched against each running app process entry, and the first match's
            // processName is returned.
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return null;
            }
            List<ActivityManager.RunningAppProcessInfo> appProcessList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                if (appProcess != null && appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            // Any failure during the lookup is printed and falls through to the null result.
            e.printStackTrace();
        }
        return null;
    }

    public static String getNetworkType2(Context context) {
        // Without ACCESS_NETWORK_STATE no connectivity query is made and the type is reported as
        // OTHER.
        if (!hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return "OTHER";
        }
        // check wifi
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Wi-Fi wins over cellular: a Wi-Fi link that is up or coming up returns WIFI before
            // the telephony type is read.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return "WIFI";
            }
        }
        // check other network types
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The cellular type maps to a generation label; for example NETWORK_TYPE_HSPAP gives 3G
        // and LTE gives 4G, while any code not listed, including unknown, gives OTHER.
        switch (telephonyManager.getNetworkType()) {
            // 2G
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            // 3G
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";
            // 4G
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            // other networks
            default:
                return "OTHER";
        }
    }

    /**
     * Check if the current application has certain permission
     */
    public static boolean hasPermission(final Context context, final String permission) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            final String packageName = context.getPackageName();

            // Without a package manager or package name the check cannot run, so it reports the
            // permission as not granted.
            if (packageManager == null || packageName == null) {
                if (DebugLog.isDebugEnabled()) {
                    DebugLog.log(StatController.TAG, "Can't auto configuration when using a Context with null packageManager or packageName");
                }
                return false;
            }

            // Any result other than PERMISSION_GRANTED counts as missing; when DebugLog debugging
            // is on, the log shows the manifest line to add.
            if (packageManager.checkPermission(permission, packageName) != PackageManager.PERMISSION_GRANTED) {
                if (DebugLog.isDebugEnabled()) {
                    DebugLog.log(StatController.TAG, "You can fix this by adding the following to your " +
                            "AndroidManifest.xml file:\n" +
                            "<uses-permission android:name=\"" + permission + "\" />");
                }
                return false;
            }

            return true;
        } catch (Exception e) {
            // Exceptions from the package manager are printed and treated as not granted.
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isMainProcess(Context context) {
        String mainProcessName = context.getPackageName();
        String currentName = getCurrentProcessName(context.getApplicationContext());
        // The main process is the one named after the package; a null current name compares
        // unequal and gives false.
        return mainProcessName.equals(currentName);
    }

}
