/*
 * Dismisses the remove-ad dialog, opens SubsActivity1 with source d_days_ad, and logs the popup
 * card click with flag 0.
 */
package com.galdedor.subs

import android.view.View
import unnamed.AnalyticsEvents

internal class RemoveAdClickListener(private val dialog: RemoveAdDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        SubsActivity1.start(dialog.context, "d_days_ad")
        AnalyticsEvents.openSubPopupCard(0, getHomeSource(dialog.courseType))
    }

}
