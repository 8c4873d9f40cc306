/*
 * Banner view whose action opens the subscription screen with a placement string picked from the
 * banner's source. Its banner type is always 1.
 */
package com.galdedor.subs.view

import android.content.Context
import android.util.AttributeSet
import com.galdedor.subs.SubsActivity1

class PersonalPlanBannerView1 : BaseBannerView1 {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun performAction() {
        openPlanPage()
    }

    override fun getBannerType(): Int {
        return getDefaultBannerType()
    }

    fun openPlanPage() {
        // Maps the source to a placement, e.g. "report" gives "b_report_plan". Any other source
        // returns early, so nothing opens.
        val placement = when (source) {
            "report" -> "b_report_plan"
            "training_list" -> "b_days_plan"
            "set" -> "b_me_plan"
            else -> return
        }
        SubsActivity1.start(context, placement)
    }

    fun getDefaultBannerType(): Int {
        return 1
    }

}
