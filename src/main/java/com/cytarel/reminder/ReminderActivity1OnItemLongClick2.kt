/*
 * Click handler that deletes the reminder by id, closes the dialog, reloads the activity's list
 * and reports the deletion to analytics. The removal runs before refreshList so that the reloaded
 * list no longer contains the reminder.
 */
package com.cytarel.reminder

import android.view.View
import unnamed.AlarmReminder
import unnamed.AnalyticsEvents
import unnamed.ConfirmDialog
import unnamed.Mapper

internal class ReminderActivity1OnItemLongClick2(
    private val activity: ReminderActivity1,
    private val id: Long,
    private val dialog: ConfirmDialog,
    private val bean: AlarmReminder
) : Mapper<View, Unit> {

    override fun invoke(v: View) {
        // remove the reminder.
        ReminderManager.getInstance().remove(id)
        // dismiss this dialog.
        dialog.dismiss()
        // refresh data.
        activity.refreshList()
        AnalyticsEvents.openAlarmDelete(bean)
    }
}
