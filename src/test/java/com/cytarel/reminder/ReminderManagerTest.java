package com.cytarel.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AlarmReminder;

/** Alarms do not outlive the process: the App's start (ReminderManager.init) arms the stored, enabled reminders again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderManagerTest {

    @Test
    public void appStartReArmsStoredReminders() {
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(am);
        AlarmReminder on = ReminderManager.createReminder(app, null);
        ReminderManager.getInstance().saveReminder(on);
        AlarmReminder off = ReminderManager.createReminder(app, null);
        off.setEnabled(false);
        ReminderManager.getInstance().saveReminder(off);
        assertEquals(1, alarms.getScheduledAlarms().size());

        am.cancel(alarms.getNextScheduledAlarm().operation);
        ReminderManager.getInstance().init();
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void storedRingtoneIsReadBack() {
        Context app = RuntimeEnvironment.getApplication();
        AlarmReminder reminder = ReminderManager.createReminder(app, null);
        reminder.ringtoneUri = Uri.parse("content://media/internal/audio/media/7");
        ReminderManager.getInstance().saveReminder(reminder);

        ReminderManager.getInstance().init();
        assertEquals(reminder.ringtoneUri, ReminderManager.getInstance().getReminders().get(0).getRingtoneUri());
    }
}
