/*
 * Reloads the owner's reminders and stores the list on the owner. It then notifies the owner's
 * listeners, so they see the new list.
 */
package com.cytarel.reminder;

class ReminderRefreshTask implements Runnable {

    final ReminderManager owner;

    ReminderRefreshTask(ReminderManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ReminderManager.setReminders(this.owner, ReminderManager.loadReminders(owner));
        ReminderManager.notifyReminderListeners(owner);
    }

}
