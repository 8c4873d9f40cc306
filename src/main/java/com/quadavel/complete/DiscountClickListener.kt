/*
 * This works like the annual coupon button, but buys md_annual tagged md_coupon: it starts the
 * purchase, logs two events, then dismisses the popup.
 */
package com.quadavel.complete

import android.view.View
import kotlin.jvm.internal.Ref
import unnamed.AccountManager
import unnamed.AnalyticsEvents
import unnamed.PopupDialog

/**
 * 弹窗的购买按钮点击监听事件.
 */
internal class DiscountClickListener(
        private val activity: CompleteActivity1,
        private val dialogRef: Ref.ObjectRef<Any>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dismiss cast needs dialogRef.element to already hold a PopupDialog.
        AccountManager.getInstance().purchase(activity, "md_annual",
                "subs", "md_coupon")
        AnalyticsEvents.openDcouponCard()
        AnalyticsEvents.openSubCard("md_annual", "md_coupon")
        (dialogRef.element as PopupDialog).dismiss()
    }
}
