/*
 * Starts the app's shared services in a fixed order and then sets up per-install state. On
 * creation it runs the stats, config, SDK, reminder, course, account and VIP course initializers,
 * caches the locale language, applies first-launch unit defaults and pulls yesterday's Google Fit
 * data. Later configuration changes are compared against the cached language to detect a language
 * switch. Memory-trim callbacks go to the bitmap cache.
 */
package com.veltanex;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.quadavel.base.MainApp;
import com.quadavel.course.CourseManager;
import com.cytarel.reminder.ReminderManager;
import com.galdedor.utils.GoogleFitUtils;
import com.galdedor.utils.PreferenceHelper;
import com.calleto.android.DebugLog;

import defpackage.SdkInitializer;

import java.util.Calendar;

import unnamed.AccountManager;
import unnamed.AppInitializer;
import unnamed.VipCourseManager;
import unnamed.BitmapCache;
import unnamed.ConfigManager;
import unnamed.EventBus;
import unnamed.StatController;

public class App extends MainApp {
    private PreferenceHelper preferences;
    /**
     * Language code recorded at startup and refreshed after each detected change.
     */
    private String language;

    @Override
    public void onAppCreate() {
        super.onAppCreate();
        // The stats SDK comes first, so events sent while the managers start have somewhere to go.
        StatController.init(this);
        ConfigManager.getInstance().initialize(this);
        AppInitializer.init(this, this);
        SdkInitializer.initialize(this, this);
        ReminderManager.getInstance().init();

        CourseManager.getInstance().init();

        // This must run during creation; otherwise language stays null and the first configuration
        // change always counts as a language change.
        cacheLanguage();

        initDefaultUnits();

        AccountManager.getInstance().init();
        VipCourseManager.getInstance().restoreCourse();

        syncFitnessStatistics();
    }

    private void initDefaultUnits() {
        preferences = new PreferenceHelper(this);

        // Runs only while this flag reads false; once it is set below, later launches keep
        // whatever units are stored.
        if (!preferences.getBoolean("key_first_use_app_check_country")) {
            // Devices set to the US or India default to pounds and inches
            if (getResources().getConfiguration().locale.getCountry().equals("US") ||
                    getResources().getConfiguration().locale.getCountry().equals("IN")) {
                preferences.putString("pref_flag_weight_unit", "LB");
                preferences.putString("pref_flag_height_unit", "IN");
            }
            // avoid running this check again
            preferences.putBoolean("key_first_use_app_check_country", true);
        }
    }

    private void cacheLanguage() {
        language = getApp().getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        BitmapCache.getInstance().trimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DebugLog.isEnabled()) {
            DebugLog.log("lccc", "mCurLanguage: " + language);
            DebugLog.log("lccc", "onConfigurationChanged: " + newConfig.locale.getLanguage());
        }
        // TextUtils.equals treats two nulls as equal and null versus a code as different.
        if (!TextUtils.equals(language, newConfig.locale.getLanguage())) {
            EventBus.INSTANCE.dispatchEvent(2, new Object[0]);
            // The cache is refreshed after dispatch, so switching back to the earlier language is
            // detected again.
            cacheLanguage();
        }
    }

    // Reads yesterday's Google Fit statistics at most once per day
    public static void syncFitnessStatistics() {
        if (GoogleFitUtils.hasGoogleFitPermission(getApp())) {
            PreferenceHelper preference = new PreferenceHelper(getApp());
            long lastSync = preference.getLong("key_last_statistics_google_fit");

            // Today's midnight, with milliseconds left from the current time since they are not
            // reset.
            final Calendar toDate = Calendar.getInstance();
            toDate.set(Calendar.HOUR_OF_DAY, 0);
            toDate.set(Calendar.MINUTE, 0);
            toDate.set(Calendar.SECOND, 0);

            // Example: a last sync at 22:00 yesterday is below today's midnight, so a read runs; a
            // call at 09:00 after an 08:00 sync today is skipped.
            if (lastSync < toDate.getTimeInMillis()) {
                final Calendar fromDate = Calendar.getInstance();
                fromDate.add(Calendar.DAY_OF_MONTH, -1);
                fromDate.set(Calendar.HOUR_OF_DAY, 0);
                fromDate.set(Calendar.MINUTE, 0);
                fromDate.set(Calendar.SECOND, 0);
                long from = fromDate.getTimeInMillis();
                // fromDate is reused to get the window's upper bound, yesterday at 23:59:59.
                fromDate.set(Calendar.HOUR_OF_DAY, 23);
                fromDate.set(Calendar.MINUTE, 59);
                fromDate.set(Calendar.SECOND, 59);
                long to = fromDate.getTimeInMillis();
                GoogleFitUtils.readNutrition(getApp(), from, to, new StringListInvoker());
                GoogleFitUtils.readWeightAndHeartRate(getApp(), from, to, new FloatPairInvoker());
                GoogleFitUtils.readStepsAndCalories(getApp(), from, to, new IntFloatInvoker());
                // The timestamp is stored once the three read calls return, whatever their
                // callbacks report, so a failed read is not retried that day.
                preference.putLong("key_last_statistics_google_fit", System.currentTimeMillis());
            }
        }
    }
}
