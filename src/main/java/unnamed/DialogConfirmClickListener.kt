/*
 * Flags the exit dialog as dismissed, closes it, schedules its reminder, runs any comeback
 * callback, then logs a quit-back event.
 */
package unnamed

import android.view.View

internal class DialogConfirmClickListener(private val dialog: ExitDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.isDismissed = true
        dialog.dismiss()

        dialog.triggerScheduleReminder()

        dialog.comebackListener?.invoke(v)
        AnalyticsEvents.openQuitBack(dialog.trainingPlan)
    }
}
