package com.evronia.tikit.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PrefTask extends ScheduledTask {

    public PrefTask(Context context) {
        super(context);
    }

    public void scheduleOnce(String id, long delay, String key, String tag) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        final PushManager push = PushManager.getInstance(context);

        setId(id);

        long initialTime = System.currentTimeMillis();
        final long lastTriggerTime = pref.getLong(key, 0);

        if (lastTriggerTime == 0) {
            onFire();

            initialTime += delay;
        } else {
            final long nextTriggerTime = lastTriggerTime + delay;

            // A next trigger time already in the past fires right away
            if (nextTriggerTime >= initialTime) {
                if (nextTriggerTime > initialTime) {
                    initialTime = nextTriggerTime;
                }
            }
        }
        setNextTime(initialTime);
        setInterval(delay);
        setTag(tag);

        push.schedule(this);
    }
}
