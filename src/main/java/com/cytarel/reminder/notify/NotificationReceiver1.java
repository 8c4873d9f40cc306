package com.cytarel.reminder.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytarel.push.local.LocalMsgStore;
import com.cytarel.reminder.ReminderManager;

import unnamed.AlarmReminder;
import unnamed.AnalyticsEvents;

/**
 * Receives the reminder and local-message alarms (action type 0), which post the notification,
 * and the notifications' click (1, opens the app) and delete (2) broadcasts. Message type 0 is a
 * reminder, 1 a local message.
 */
public class NotificationReceiver1 extends BroadcastReceiver {

    public static final int ACTION_TYPE_ALARM = 0;

    public static String getAction() {
        return "health.male.female.care.fitness.action.NOTIFICATION";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra("extra_msg_id", -1L);
        int type = intent.getIntExtra("extra_msg_type", 0);
        int actionType = intent.getIntExtra("extra_msg_action_type", ACTION_TYPE_ALARM);
        String name = type == 0 ? "reminder" : "local_" + id;

        if (actionType == ACTION_TYPE_ALARM) {
            boolean shown = type == 0 ? showReminder(context, id, intent) : new LocalMsgStore(context).onAlarm((int) id);
            if (shown) {
                AnalyticsEvents.openPushFragment(name);
            }
        } else if (actionType == 1) {
            AnalyticsEvents.openPushCard(name);
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        } else {
            AnalyticsEvents.openPushDialog(name);
        }
    }

    /** Posts the reminder's notification and arms a repeating reminder's next alarm. */
    private boolean showReminder(Context context, long id, Intent intent) {
        ReminderManager manager = ReminderManager.getInstance();
        AlarmReminder reminder = manager.getReminder(id);
        if (reminder == null) {
            // An unsaved one-off (such as "come back later") carries its time in the intent.
            reminder = ReminderManager.createReminder(context, null);
            reminder.setId(id);
            reminder.setHourOfDay(intent.getIntExtra("extra_reminder_hour", 0));
            reminder.setMinute(intent.getIntExtra("extra_reminder_minute", 0));
            reminder.getRecurrence().setRepeatDays(0);
        } else if (!reminder.isEnabled()) {
            return false;
        }
        boolean shown = NotificationHelper.INSTANCE.showNotification(reminder, context);
        if (reminder.getRecurrence().isRepeating()) {
            manager.schedule(reminder);
        }
        return shown;
    }
}
