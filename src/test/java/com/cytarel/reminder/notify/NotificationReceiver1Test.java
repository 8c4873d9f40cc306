package com.cytarel.reminder.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.splash.SplashActivity;

import health.male.female.care.fitness.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AlarmReminder;
import unnamed.ExitDialog;

/**
 * "Come back later" in the quit-training dialog arms a one-off reminder an hour ahead; its alarm
 * posts the notification, whose click opens the app and whose delete only dismisses.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiver1Test {

    @Test
    public void comeBackReminderNotifiesAndItsClickOpensTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        Activity training = Robolectric.buildActivity(Activity.class).setup().get();
        ExitDialog dialog = new ExitDialog(training);
        dialog.show();
        dialog.findViewById(R.id.dialog_exit_comeback).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, 1);
        // Robolectric's clock for app code and the JDK's wall clock drift apart over a run: allow minutes.
        assertEquals(at.getTimeInMillis(), alarm.getTriggerAtMs(), 300000);

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        new NotificationReceiver1().onReceive(app, fired);
        at.setTimeInMillis(alarm.getTriggerAtMs());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getNotification(at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE) + 388);
        assertEquals("Reminder", shown.getChannelId());
        // A one-off is not armed again.
        assertEquals(0, alarms.getScheduledAlarms().size());

        new NotificationReceiver1().onReceive(app, shadowOf(shown.deleteIntent).getSavedIntent());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        new NotificationReceiver1().onReceive(app, shadowOf(shown.contentIntent).getSavedIntent());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void remindersAnHourLessAMinuteApartKeepTheirOwnNotifications() {
        Context app = RuntimeEnvironment.getApplication();
        for (int[] time : new int[][]{{7, 30}, {8, 29}}) {
            AlarmReminder reminder = new AlarmReminder();
            reminder.setHourOfDay(time[0]);
            reminder.setMinute(time[1]);
            NotificationHelper.INSTANCE.showNotification(reminder, app);
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(nm).size());
    }
}
