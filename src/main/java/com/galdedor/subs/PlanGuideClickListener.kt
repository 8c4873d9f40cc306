/*
 * Dismisses the plan guide, opens SubsActivity1 with a source picked by course type, and logs the
 * popup card click with flag 1.
 */
package com.galdedor.subs

import android.view.View
import unnamed.AnalyticsEvents

internal class PlanGuideClickListener(private val dialog: PlanGuideDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        val type = dialog.courseType
        // Type 0 maps to d_inApp_plan; every other type maps to d_days_plan.
        val source =
            if (type == 0) "d_inApp_plan" else "d_days_plan"
        SubsActivity1.start(dialog.context, source)
        AnalyticsEvents.openSubPopupCard(1, getHomeSource(dialog.courseType))
    }

}
