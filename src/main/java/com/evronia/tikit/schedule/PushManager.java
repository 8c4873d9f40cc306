/*
 * Keeps one process-wide scheduler that sets wall-clock wakeup alarms for ScheduledTask jobs and
 * holds each scheduled task in a map keyed by its id. The AlarmReceiver it registers is handed
 * this manager, and getTasks gives package code the same live map. schedule stores a task and sets
 * or moves its alarm. remove drops the task and cancels that alarm. Both rebuild the same
 * broadcast PendingIntent from the task id, so the later call matches the earlier one. subscribe
 * registers the non-empty push topics and saves them, comma-joined, in the default shared
 * preferences.
 */
package com.evronia.tikit.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.calleto.android.SubsConfig;
import com.evronia.tikit.StringHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigManager;

/**
 * Schedules the push-message jobs with AlarmManager; AlarmReceiver fires them by id. Also keeps
 * the push topics the app is subscribed to.
 */
public class PushManager {

    /**
     * Map value for one scheduled task; a later schedule call with the same id replaces it.
     */
    static class Entry {
        final ScheduledTask task;

        Entry(ScheduledTask task) {
            this.task = task;
        }
    }

    private static PushManager instance;
    private final Context context;
    private final String action;
    /**
     * Guarded by synchronizing on the map itself, as schedule and remove do; code reaching it
     * through getTasks should lock it the same way.
     */
    private final Map<String, Entry> tasks = new HashMap<>();

    private PushManager(Context context) {
        // The application context is kept, so the singleton does not hold on to the Activity that
        // first asked for it.
        this.context = context.getApplicationContext();
        this.action = this.context.getPackageName() + ".tikit.ALARM";
        IntentFilter filter = new IntentFilter(action);
        // From API 33 the receiver is registered as not exported, so broadcasts for this action
        // are taken only from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(new AlarmReceiver(this), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(new AlarmReceiver(this), filter);
        }
    }

    /**
     * The first caller's context builds the instance and later contexts are ignored; synchronized
     * so concurrent first calls create only one receiver.
     */
    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager(context);
        }
        return instance;
    }

    static Map<String, Entry> getTasks(PushManager manager) {
        return manager.tasks;
    }

    private PendingIntent alarmIntent(String id) {
        // The intent is made explicit to this package and carries the task id as its only extra.
        Intent intent = new Intent(action).setPackage(context.getPackageName())
                .putExtra(StringHelper.lookupString(""), id);
        // The request code is id.hashCode(), so one id always yields the same PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes its extra, and FLAG_IMMUTABLE keeps receivers from
        // changing it.
        return PendingIntent.getBroadcast(context, id.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Sets (or moves) the task's alarm to its next time. */
    public void schedule(ScheduledTask task) {
        // A null task or a task with an empty id is ignored, since the id is both the map key and
        // the alarm key.
        if (task == null || TextUtils.isEmpty(task.getId())) {
            return;
        }
        synchronized (tasks) {
            tasks.put(task.getId(), new Entry(task));
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) {
            // Setting an alarm with an equal PendingIntent replaces the earlier one, which is how
            // a reschedule moves the alarm rather than adding another. A next time already in the
            // past fires at once.
            alarms.set(AlarmManager.RTC_WAKEUP, task.getNextTime(), alarmIntent(task.getId()));
        }
    }

    public void remove(ScheduledTask task) {
        if (task == null || TextUtils.isEmpty(task.getId())) {
            return;
        }
        synchronized (tasks) {
            tasks.remove(task.getId());
        }
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarms != null) {
            // Cancel matches on action, package and request code but not on extras, so the rebuilt
            // intent finds the alarm that schedule set.
            alarms.cancel(alarmIntent(task.getId()));
        }
    }

    /** Subscribes the push topics and keeps them under the key. */
    public void subscribe(String[] topics, String key, ConfigManager.ConfigListener listener) {
        // With null topics nothing is subscribed and the stored list is left as it was.
        if (topics == null) {
            return;
        }
        StringBuilder kept = new StringBuilder();
        for (String topic : topics) {
            if (!TextUtils.isEmpty(topic)) {
                SubsConfig.subscribe(context, topic, true);
                kept.append(topic).append(',');
            }
        }
        // Empty entries are skipped, and each kept topic is followed by a comma: {"a", "", "b"}
        // stores "a,b," under "push_topics" + key, and an empty array stores an empty string.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("push_topics" + key, kept.toString()).apply();
    }
}
