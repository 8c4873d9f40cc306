package com.cytarel.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cytarel.reminder.notify.NotificationReceiver1;
import com.cytarel.reminder.view.RepeatLayout1;
import com.zenrevo.main.MainActivity1;

import health.male.female.care.fitness.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AlarmReminder;

/**
 * From the me tab: open the reminders, add one at 07:30 on Monday and Friday, see it listed with
 * its alarm at the next such day, let the alarm post the notification, then delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderFlowTest {

    @Test
    public void addListAlarmNotifyDelete() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class, MainActivity1.newIntent(app, 3)).setup().get();
        main.findViewById(R.id.me_item_reminder).performClick();
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        ReminderActivity1 list = Robolectric.buildActivity(ReminderActivity1.class, listIntent).setup().get();

        list.findViewById(R.id.reminder_add).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        ReminderAddActivity1 add = Robolectric.buildActivity(ReminderAddActivity1.class, addIntent).setup().get();
        add.findViewById(R.id.reminder_btn_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        RepeatLayout1 days = add.findViewById(R.id.reminder_repeat_layout);
        for (int i = 0; i < 7; i++) {
            ToggleButton day = (ToggleButton) days.getChildAt(i);
            if (day.isChecked() != (i == 0 || i == 4)) {
                day.performClick();
            }
        }
        ViewGroup right = add.findViewById(R.id.toolbar_right_content);
        right.getChildAt(0).performClick();
        assertTrue(add.isFinishing());

        // Listed, with Monday and Friday.
        RecyclerView rv = list.findViewById(R.id.reminder_list);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        assertEquals(1, rv.getAdapter().getItemCount());
        AlarmReminder reminder = ReminderManager.getInstance().getReminders().get(0);
        assertEquals(1 | 16, reminder.getRecurrence().getRepeatDays());
        assertEquals("07:30", ((TextView) rv.getChildAt(0).findViewById(R.id.reminder_item_time)).getText().toString());

        // The alarm is set at the next Monday or Friday 07:30.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 7);
        next.set(Calendar.MINUTE, 30);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        while (!next.after(Calendar.getInstance())
                || (next.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY && next.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY)) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        assertEquals(next.getTimeInMillis(), alarm.getTriggerAtMs(), 2000);

        // The alarm's broadcast posts the notification and arms the next one.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        am.cancel(alarm.operation);
        assertEquals(0, alarms.getScheduledAlarms().size());
        new NotificationReceiver1().onReceive(app, fired);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(7 * 60 + 30 + 388));
        assertEquals("Reminder", shadowOf(nm).getNotification(7 * 60 + 30 + 388).getChannelId());
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Long click, yes: removed from the list and its alarm cancelled.
        rv.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(0, ReminderManager.getInstance().getReminders().size());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
