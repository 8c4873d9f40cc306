package com.evronia.tikit.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evronia.tikit.StringHelper;
import com.calleto.android.DebugLog;

import java.util.Calendar;

class AlarmReceiver extends BroadcastReceiver {

    final PushManager manager;

    AlarmReceiver(PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        final String taskId = intent.getStringExtra(StringHelper.lookupString(""));

        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(action)) {
            return;
        }
        if (PushManager.getTasks(manager) == null) {
            return;
        }
        PushManager.Entry entry;
        synchronized (PushManager.getTasks(manager)) {
            entry = PushManager.getTasks(manager).get(taskId);
        }

        if (entry == null) {
            return;
        }
        final ScheduledTask task = entry.task;

        if (task == null || task.isCancelled()) {
            return;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.log(StringHelper.lookupString(""), StringHelper.lookupString(""), taskId, StringHelper.lookupString(""), action);
        }

        if (task.getType() == ScheduledTask.Type.INTERVAL) {
            task.onFire();

            if (task.getInterval() > 0) {
                final long timeNext = System.currentTimeMillis() + task.getInterval();

                task.setNextTime(timeNext);

                manager.schedule(task);
            } else {
                manager.remove(task);
            }
        } else if (task.getType() == ScheduledTask.Type.DAILY) {
            final Calendar calendar = Calendar.getInstance();

            final int hour = task.getHour();
            final int hr = calendar.get(Calendar.HOUR_OF_DAY);
            final int mi = calendar.get(Calendar.MINUTE);

            if (hour >= 0) {
                if (hr == hour && mi < 10) {
                    task.onFire();

                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                } else if (hr < hour) {
                    calendar.add(Calendar.HOUR_OF_DAY, hour - hr);
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                }

                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);

                final long timeNext = calendar.getTimeInMillis();

                task.setNextTime(timeNext);

                manager.schedule(task);
            } else {
                manager.remove(task);
            }
        }
    }
}
