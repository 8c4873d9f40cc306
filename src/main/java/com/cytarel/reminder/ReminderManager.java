package com.cytarel.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calleto.android.DebugLog;
import com.cytarel.push.local.LocalMsgStore;
import com.cytarel.push.local.LocalPushHelper;
import com.cytarel.reminder.db.ReminderDatabase;
import com.cytarel.reminder.notify.NotificationReceiver1;
import com.quadavel.base.MainApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AlarmReminder;
import unnamed.Recurrence;

/**
 * Keeps the reminders (stored in ReminderDatabase, listed in time order) and arms an alarm for each
 * enabled one; the alarm's broadcast reaches NotificationReceiver1.
 */
public class ReminderManager {

    public interface ReminderListener {
        void onRemindersChanged(List<AlarmReminder> reminders);
    }

    private static ReminderManager instance;

    private final List<ReminderListener> listeners = new CopyOnWriteArrayList<>();
    private List<AlarmReminder> reminders = new ArrayList<>();
    private ReminderDatabase database;
    private Context context;

    public static synchronized ReminderManager getInstance() {
        if (instance == null) {
            instance = new ReminderManager();
        }
        return instance;
    }

    /** Opens the store and re-arms every enabled reminder (alarms do not survive a restart). */
    public void init() {
        context = MainApp.getContext();
        ReminderDatabase.context = context;
        database = new ReminderDatabase(context);
        refresh();
        for (AlarmReminder reminder : reminders) {
            if (reminder.isEnabled()) {
                schedule(reminder);
            }
        }
        new LocalMsgStore(context).restore();
    }

    /**
     * A new enabled reminder at the given time, or an hour from now when none is given, repeating
     * every day. Its date goes into year/month/day as AlarmReminder reads them.
     */
    public static AlarmReminder createReminder(Context context, Calendar time) {
        if (time == null) {
            time = Calendar.getInstance();
            time.add(Calendar.HOUR_OF_DAY, 1);
        }
        AlarmReminder reminder = new AlarmReminder();
        reminder.setRepeatType(time.get(Calendar.YEAR));
        reminder.setRepeatCount(time.get(Calendar.MONTH) + 1);
        reminder.setRepeatDays(time.get(Calendar.DAY_OF_MONTH));
        reminder.setHourOfDay(time.get(Calendar.HOUR_OF_DAY));
        reminder.setMinute(time.get(Calendar.MINUTE));
        reminder.setEnabled(true);
        reminder.setRecurrence(new Recurrence(127));
        return reminder;
    }

    public List<AlarmReminder> getReminders() {
        return reminders;
    }

    public AlarmReminder getReminder(long id) {
        for (AlarmReminder reminder : reminders) {
            if (reminder.getId() == id) {
                return reminder;
            }
        }
        return null;
    }

    /** Stores the reminder, arms or cancels its alarm as it is enabled, and refreshes the list. */
    public void saveReminder(AlarmReminder reminder) {
        database.save(reminder);
        if (reminder.isEnabled()) {
            schedule(reminder);
        } else {
            cancel(reminder);
        }
        refresh();
    }

    public void remove(long id) {
        AlarmReminder reminder = getReminder(id);
        if (reminder != null) {
            cancel(reminder);
        }
        database.delete(id);
        refresh();
    }

    /** Arms the reminder's alarm at its next time; a one-off in the past gets none. */
    public void schedule(AlarmReminder reminder) {
        long delay = reminder.getTimeUntilTrigger();
        if (DebugLog.isEnabled()) {
            DebugLog.d("Reminder", "schedule " + reminder.getId() + " in " + delay + " ms");
        }
        if (delay < 0) {
            return;
        }
        // The delay is counted from the Calendar's now, so the alarm is set from the same clock.
        LocalPushHelper.INSTANCE.setAlarm(context(), (int) reminder.getId(),
                Calendar.getInstance().getTimeInMillis() + delay, alarmIntent(reminder));
    }

    public void cancel(AlarmReminder reminder) {
        PendingIntent pi = PendingIntent.getBroadcast(context(), (int) reminder.getId(),
                alarmIntent(reminder), PendingIntent.FLAG_NO_CREATE);
        if (pi != null) {
            ((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).cancel(pi);
            pi.cancel();
        }
    }

    private Intent alarmIntent(AlarmReminder reminder) {
        Intent intent = new Intent(context(), NotificationReceiver1.class);
        intent.setAction(NotificationReceiver1.getAction());
        intent.putExtra("extra_msg_id", reminder.getId());
        intent.putExtra("extra_msg_type", 0);
        intent.putExtra("extra_msg_action_type", NotificationReceiver1.ACTION_TYPE_ALARM);
        intent.putExtra("extra_reminder_hour", reminder.getHourOfDay());
        intent.putExtra("extra_reminder_minute", reminder.getMinute());
        return intent;
    }

    private Context context() {
        return context != null ? context : MainApp.getContext();
    }

    public void addListener(ReminderListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ReminderListener listener) {
        listeners.remove(listener);
    }

    private void refresh() {
        new ReminderRefreshTask(this).run();
    }

    static void setReminders(ReminderManager manager, List<AlarmReminder> reminders) {
        manager.reminders = reminders;
    }

    @SuppressWarnings("unchecked")
    static List<AlarmReminder> loadReminders(ReminderManager manager) {
        List<AlarmReminder> list = manager.database.queryAll();
        Collections.sort(list, new ReminderTimeComparator(manager));
        return list;
    }

    static void notifyReminderListeners(ReminderManager manager) {
        for (ReminderListener listener : manager.listeners) {
            listener.onRemindersChanged(manager.reminders);
        }
    }
}
