/*
 * On a click of the annual coupon button, this starts an mt_annual subscription purchase tagged
 * mf_coupon, logs two analytics events, then dismisses the popup.
 */
package com.quadavel.complete

import android.view.View
import kotlin.jvm.internal.Ref
import unnamed.AccountManager
import unnamed.AnalyticsEvents
import unnamed.PopupDialog

/**
 * 年度菜单优惠卷按钮点击事件.
 */
internal class AnnualCouponClickListener(
        private val activity: CompleteActivity1,
        private val dialogRef: Ref.ObjectRef<Any>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // By the time of the click, dialogRef.element must hold a PopupDialog, or the closing cast
        // throws.
        AccountManager.getInstance().purchase(activity, "mt_annual",
                "subs", "mf_coupon")
        AnalyticsEvents.openFcouponCard()
        AnalyticsEvents.openSubCard("mt_annual", "mf_coupon")
        (dialogRef.element as PopupDialog).dismiss()
    }
}
