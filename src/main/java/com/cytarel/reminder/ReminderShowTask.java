/*
 * When run, makes the reminder view of the activity it was built with visible.
 */
package com.cytarel.reminder;

import android.view.View;

final class ReminderShowTask implements Runnable {

    final ReminderActivity1 activity;

    @Override
    public final void run() {
        ReminderActivity1.getReminderView(activity)
                .setVisibility(View.VISIBLE);
    }

    ReminderShowTask(ReminderActivity1 activity) {
        this.activity = activity;
    }
}
