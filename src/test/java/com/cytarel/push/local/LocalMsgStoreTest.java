/*
 * Adds one local message to LocalMsgStore and checks the alarm this schedules. It then delivers
 * that alarm's intent to NotificationReceiver1 by hand and checks both the notification manager
 * and the store.
 */
package com.cytarel.push.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import com.cytarel.push.local.bean.LocalMsgBean;
import com.cytarel.push.local.bean.LocalMsgBeanKt;
import com.cytarel.reminder.notify.NotificationReceiver1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A local message is armed at its time and shown by the alarm to a user who is not VIP. */
@RunWith(RobolectricTestRunner.class)
public class LocalMsgStoreTest {

    @Test
    public void messageIsArmedThenShown() {
        Context app = RuntimeEnvironment.getApplication();
        long at = System.currentTimeMillis() + 3600_000L;
        // Message id 5 is due one hour ahead; the same id is used below to look up the
        // notification.
        new LocalMsgStore(app).add(new LocalMsgBean(5, LocalMsgBeanKt.LOCAL_MSG_TYPE_VIP, "Your plan is waiting", at, true));

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The next scheduled alarm must fire exactly at the message time.
        assertEquals(at, alarm.getTriggerAtMs());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing is shown before the alarm fires.
        assertNull(shadowOf(nm).getNotification(5));

        // Robolectric does not fire alarms, so the PendingIntent's saved intent is passed to the
        // receiver directly.
        new NotificationReceiver1().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        assertNotNull(shadowOf(nm).getNotification(5));
        // A fresh store no longer finds the message, so showing it also removed it from storage.
        assertNull(new LocalMsgStore(app).getBean(5));
    }
}
