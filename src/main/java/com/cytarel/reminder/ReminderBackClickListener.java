/*
 * Sends a view click to the back handler of the activity it was built with.
 */
package com.cytarel.reminder;

import android.view.View;

final class ReminderBackClickListener implements View.OnClickListener {

    final ReminderActivity1 activity;

    @Override
    public final void onClick(View v) {
        ReminderActivity1.handleBackClick(activity);
    }

    ReminderBackClickListener(ReminderActivity1 activity) {
        this.activity = activity;
    }

}
