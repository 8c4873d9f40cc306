/*
 * Flags the exit dialog as dismissed, closes it, runs any continue callback, then logs a quit-yes
 * analytics event.
 */
package unnamed

import android.view.View

internal class CancelClickListener(private val dialog: ExitDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.isDismissed = true
        dialog.dismiss()

        dialog.continueListener?.invoke(v)
        AnalyticsEvents.openQuitYes(dialog.trainingPlan)
    }
}
