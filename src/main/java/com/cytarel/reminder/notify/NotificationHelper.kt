/*
 * Posts a reminder notification for an AlarmReminder and reports whether it was handed to the
 * system. Two broadcast PendingIntents go to NotificationReceiver1's action: one fires on tap
 * (action type 1) and one on dismissal (action type 2), and both carry the reminder id.
 * showNotification first ensures the "Reminder" channel exists, because the builder names that
 * channel. It then posts under an id derived from the reminder's time of day.
 */
package com.cytarel.reminder.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.text.format.DateFormat
import android.widget.RemoteViews
import com.calleto.android.DebugLog
import health.male.female.care.fitness.R
import java.util.Date
import unnamed.AlarmReminder

object NotificationHelper {

    /**
     * Returns false both when notifications are disabled and when notify throws, so callers cannot
     * tell those two cases apart.
     */
    fun showNotification(bean: AlarmReminder, context: Context): Boolean {
        val remindId = bean.id

        val intent = Intent(NotificationReceiver1.getAction())
        intent.putExtra("extra_msg_id", remindId)
        intent.putExtra("extra_msg_type", 0)
        intent.putExtra("extra_msg_action_type", 1)
        // Setting the package makes the broadcast explicit, so only receivers in this app that
        // match the action receive it.
        intent.`package` = context.packageName
        val contentPendingIntent =
            PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val intent2 = Intent(NotificationReceiver1.getAction())
        intent2.putExtra("extra_msg_id", remindId)
        intent2.putExtra("extra_msg_type", 0)
        intent2.putExtra("extra_msg_action_type", 2)
        intent2.`package` = context.packageName
        // a distinct request code keeps this from replacing the content intent's extras
        val deletePendingIntent =
            PendingIntent.getBroadcast(context, (System.currentTimeMillis() + 1).toInt(), intent2, PendingIntent.FLAG_UPDATE_CURRENT)

        // One RemoteViews serves as both the collapsed and the expanded layout. Only its time text
        // is filled in, formatted in 12- or 24-hour style according to the device setting.
        val mRemoteViews = RemoteViews(context.packageName, R.layout.dm)
        val now = System.currentTimeMillis()
        val timeFormat = DateFormat.getTimeFormat(context)
        mRemoteViews.setTextViewText(R.id.notification_time, timeFormat.format(Date(now)))

        // This must run before posting, because on API 26+ a notification that names a channel
        // which doesn't exist is not shown.
        createNotificationChannel(context)
        val builder = NotificationCompat.Builder(context, "Reminder")
        // With auto-cancel, tapping removes the notification and fires the content intent. Swiping
        // it away fires the delete intent instead.
        builder
            .setSmallIcon(R.drawable.ju)
            .setColor(context.resources.getColor(R.color.fc))
            .setContent(mRemoteViews)
            .setCustomBigContentView(mRemoteViews)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(contentPendingIntent)
            .setDeleteIntent(deletePendingIntent)
        val notify: Notification = builder.build()
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // This check comes after the channel is created and the notification is built, so that
        // work still happens when nothing is shown.
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            if (DebugLog.isDebug()) {
                DebugLog.debugLog("Reminder", "通知被禁用，无法展示通知")
            }
            return false
        }
        // Any exception from notify is caught and reported as false rather than propagated.
        return try {
            notificationManagerCompat.notify(notificationId(bean), notify)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    private fun notificationId(bean: AlarmReminder): Int {
        // For example, 7:30 gives 7 * 60 + 30 + 388 = 838. A later notification with the same id
        // replaces the earlier one.
        return bean.hourOfDay * 60 + bean.minute + 388
    }

    fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's name and its description both come from the same string resource.
            val name = context.getString(R.string.jz)
            val description = context.getString(R.string.jz)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Reminder", name, importance)
            channel.description = description
            channel.enableVibration(true)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel("Reminder") != null) {
                // same one; no need to modify.
                return
            }
            notificationManager.createNotificationChannel(channel)
        }
    }
}
