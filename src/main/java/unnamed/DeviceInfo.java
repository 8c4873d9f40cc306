/*
 * Gathers app and device attributes into an AttributeMap that serves as request parameters. The
 * constructor reads package metadata and fills most entries once. getParams then tops up values
 * that may be unavailable at construction (uuid, memory), refreshes the advertising id on every
 * call, and returns the same shared map. IMSI and IMEI are read through AnalyticsLogger and cached
 * in the host's preferences. The other getters expose version data, an install-versus-update check
 * and a time slot from TimeSlots.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import com.calleto.android.AnalyticsLogger;
import com.calleto.android.AppSignature;
import com.galdedor.utils.MemoryInfo;
import com.calleto.android.RawJsonConfig;
import com.calleto.android.ScreenMetrics;
import com.calleto.android.TimeSlots;

import java.util.Locale;

public class DeviceInfo implements ParamSource {
    AppHost host;
    /**
     * Zero means not yet computed; getParams fills it lazily.
     */
    int memoryMb;
    /**
     * Signature MD5 cached by getDeviceId.
     */
    String cachedDeviceId;
    int versionCode;
    long lastUpdateTime;
    String versionName;
    long firstInstallTime;
    String uuid;
    /**
     * Shared map that getParams returns and that putParam and the constructor write into.
     */
    AttributeMap params = new AttributeMap();

    public DeviceInfo(AppHost hostApp) {
        PackageInfo packageInfo;
        // These defaults remain if the package lookup below fails.
        this.firstInstallTime = 0L;
        this.lastUpdateTime = 0L;
        this.versionName = "";
        this.versionCode = 0;

        try {
            this.host = hostApp;
            Context ctx = hostApp.getContext();
            String packageName = ctx.getPackageName();
            // If this throws NameNotFoundException, the catch leaves params empty and the version
            // fields at their defaults; host is already set, so the other methods still have a
            // context.
            packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // firstInstallTime and lastUpdateTime exist only from API 9; below that both stay 0,
            // so isUpgradeUser returns false.
            if (Build.VERSION.SDK_INT >= 9) {
                this.firstInstallTime = packageInfo.firstInstallTime;
                this.lastUpdateTime = packageInfo.lastUpdateTime;
            }

            this.versionName = packageInfo.versionName;
            this.versionCode = packageInfo.versionCode;
            int productId = RawJsonConfig.getProductId(ctx);
            this.params.put("product_id", productId);
            this.params.put("package_name", packageName);
            this.params.put("os", 1);
            // Null or empty build fields are stored as empty strings rather than null.
            this.params.put("phone_model", TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL);
            this.params.put("os_version", TextUtils.isEmpty(Build.VERSION.RELEASE) ? "" : Build.VERSION.RELEASE);
            String imsiStr = this.getImsi();
            this.params.put("imsi", imsiStr);
            String imeiStr = this.getImei();
            this.params.put("imei", imeiStr);
            // May be empty at this point; getParams tries to load it again.
            this.uuid = loadUuid();
            this.params.put("uuid", uuid);
            Locale locale = ctx.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            String country = locale.getCountry();
            this.params.put("os_language", language);
            this.params.put("country", country);
            int dpi = ScreenMetrics.getDensityDpi();
            this.params.put("dpi", dpi);
            Point size = ScreenMetrics.loadRealSize(ctx);
            // Stored as width×height, for example 1080×1920.
            this.params.put("screen_wh", size.x + "×" + size.y);
            float screenInchU = ScreenMetrics.getDiagonalInches(ctx);
            this.params.put("screen_inchu", screenInchU);
            // Hashes the current time in milliseconds as text and keeps the remainder modulo 1000;
            // for example, a hash of 123456789 gives 789.
            int processKey = Math.abs(("" + System.currentTimeMillis()).hashCode()) % 1000;
            this.params.put("process_uuid", processKey);
            this.params.put("client_ab", host.getAbTest().getGroup());
            // Version details are added only when the app was updated after it was installed.
            if (isUpgradeUser()) {
                this.params.put("is_upgrade_user", 1);
                this.params.put("version_name", versionName);
                this.params.put("version_code", versionCode);
                this.params.put("stats_sdk_version", "1.0.0.1bcab89");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the IMSI cached in preferences. Otherwise it reads the IMSI through AnalyticsLogger
     * and caches it with a synchronous commit. An unavailable value comes back as an empty string
     * and is not cached, so the next call reads it again.
     */
    private String getImsi() {
        String imsi = this.host.getPreferences().getString("imsi", null);
        if (!TextUtils.isEmpty(imsi)) {
            return imsi;
        } else {
            imsi = AnalyticsLogger.readImsi(this.host.getContext());
            if (!TextUtils.isEmpty(imsi)) {
                this.host.getPreferences().edit().putString("imsi", imsi).commit();
                return imsi;
            } else {
                return "";
            }
        }
    }


    /**
     * Follows the same cache-then-read flow as getImsi, under the preference key imei.
     */
    private String getImei() {
        String imei = this.host.getPreferences().getString("imei", null);
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        } else {
            imei = AnalyticsLogger.readImei(this.host.getContext());
            if (!TextUtils.isEmpty(imei)) {
                this.host.getPreferences().edit().putString("imei", imei).commit();
                return imei;
            } else {
                return "";
            }
        }
    }

    @Override
    public int getVersionCode() {
        return this.versionCode;
    }

    public String getGoogleAid() {
        return AnalyticsLogger.readGoogleAid(this.host.getContext());
    }

    @Override
    public String getDeviceId() {
        // Lazily caches the app signature MD5; a null or empty result is not kept and is fetched
        // again on the next call.
        if (!TextUtils.isEmpty(this.cachedDeviceId)) {
            return this.cachedDeviceId;
        } else {
            String md5 = AppSignature.getSignatureMd5(this.host.getContext());
            this.cachedDeviceId = md5;
            return this.cachedDeviceId;
        }
    }

    @Override
    public AttributeMap getParams() {
        // Retries the uuid in case it was unavailable during construction.
        if (TextUtils.isEmpty(this.uuid)) {
            this.uuid = this.loadUuid();
            this.params.put("uuid", this.uuid);
        }

        // Read on every call, so the map always carries the latest advertising id.
        String googleAid = this.getGoogleAid();
        this.params.put("google_aid", googleAid);

        // Computed once as total memory divided by 1024 and truncated to int; a result of 0 is
        // recomputed on later calls.
        if (this.memoryMb == 0) {
            this.memoryMb = (int) (MemoryInfo.getTotalMemory() / 1024L);
            this.params.put("memory", this.memoryMb);
        }

        // Returns the live map, not a copy, so changes made by callers persist.
        return this.params;
    }

    @Override
    public void putParam(String key, String value) {
        // Overwrites any existing entry with the same key, including those set by the constructor.
        this.params.put(key, value);
    }

    @Override
    public boolean isUpgradeUser() {
        // For example, a first install at 1000 and a last update at 5000 gives true; an app never
        // updated has equal times and gives false.
        return this.lastUpdateTime > this.firstInstallTime;
    }

    @Override
    public String getVersionName() {
        return this.versionName;
    }

    @Override
    public int getTimeSlot() {
        // Computed from the current time on each call.
        return TimeSlots.computeSlot(this.host.getContext(), System.currentTimeMillis());
    }

    public String loadUuid() {
        return AnalyticsLogger.readUuid(this.host.getContext());
    }
}
