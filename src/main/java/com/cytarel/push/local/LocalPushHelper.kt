/*
 * Schedules broadcast alarms and posts a custom-layout notification for one local message bean.
 * setAlarm wraps the caller's intent in a broadcast PendingIntent and uses the most precise
 * AlarmManager call the OS version offers. showNotification builds click and delete broadcasts
 * that carry the bean id with action type 1 or 2, then posts the notification under the bean id.
 * Both methods return false instead of throwing when the system call fails.
 */
package com.cytarel.push.local

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.widget.RemoteViews

import com.cytarel.push.local.bean.LocalMsgBean
import com.cytarel.reminder.notify.NotificationHelper
import com.cytarel.reminder.notify.NotificationReceiver1
import com.calleto.android.DebugLog

import health.male.female.care.fitness.R

import unnamed.AccountManager

object LocalPushHelper {

    /**
     * With FLAG_UPDATE_CURRENT, the same id and an equal intent reuse one PendingIntent, so
     * scheduling again replaces the earlier alarm rather than adding a second one.
     */
    fun setAlarm(context: Context, id: Int, triggerTime: Long, intent: Intent): Boolean {
        val pi = PendingIntent.getBroadcast(
            context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        try {
            // API 23+ uses setExactAndAllowWhileIdle so the alarm can fire during Doze, and API
            // 19–22 uses setExact because plain set may be batched there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, triggerTime, pi
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                am.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime, pi
                )
            } else {
                am.set(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime, pi
                )
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    fun showNotification(context: Context, bean: LocalMsgBean): Boolean {

        // VIP accounts never get this notification, and the caller sees false.
        if (AccountManager.getInstance().isVip) {
            return false
        }

        val id = bean.id
        val msgId = id.toLong()
        val clickIntent = Intent(NotificationReceiver1.getAction())
        clickIntent.putExtra("extra_msg_id", msgId)
        clickIntent.putExtra("extra_msg_type", 1)
        clickIntent.putExtra("extra_msg_action_type", 1)
        clickIntent.setPackage(context.packageName)
        // The request code is the current time truncated to Int, so separate notifications get
        // their own PendingIntents instead of overwriting each other's extras.
        val clickPI = PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val deleteIntent = Intent(NotificationReceiver1.getAction())
        deleteIntent.putExtra("extra_msg_id", msgId)
        deleteIntent.putExtra("extra_msg_type", 1)
        deleteIntent.putExtra("extra_msg_action_type", 2)
        deleteIntent.setPackage(context.packageName)
        // A request code distinct from the click intent keeps the two PendingIntents apart
        val deletePI = PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt() + 1,
            deleteIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // One RemoteViews serves as both the collapsed and the expanded content, and it shows only
        // the bean's action text.
        val contentView = RemoteViews(context.packageName, R.layout.dy)
        contentView.setTextViewText(R.id.notification_text, bean.action)

        // This runs before posting because on API 26+ a notification is shown only on an existing
        // channel, and the builder targets the channel id "Reminder".
        NotificationHelper.createNotificationChannel(context)
        val notification = NotificationCompat.Builder(context, "Reminder")
            .setSmallIcon(R.drawable.ju)
            .setColor(context.resources.getColor(R.color.fc))
            .setContent(contentView)
            .setCustomBigContentView(contentView)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(Notification.PRIORITY_MAX)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(clickPI)
            .setDeleteIntent(deletePI)
            .build()

        val nm = NotificationManagerCompat.from(context)
        // If the user has turned notifications off, nothing is posted and the method returns
        // false. The log line appears only in debug mode.
        if (!nm.areNotificationsEnabled()) {
            if (DebugLog.isDebug()) {
                DebugLog.log("Reminder", "通知被禁用，无法展示通知")
            }
            return false
        }
        try {
            // The bean id is the notification id, so showing the same bean again replaces its
            // earlier notification.
            nm.notify(id, notification)
        } catch (e: Exception) {
            return false
        }
        return true
    }
}
