/*
 * Click handler for a coupon card that starts the subscription purchase matching the coupon's
 * type. It then logs a coupon-card event and a subscription-card event.
 */
package com.zenrevo.mycard

import android.view.View

import unnamed.AccountManager
import unnamed.AnalyticsEvents

internal class MyCouponClickListener(
    private val activityHolder: MyCouponActivity1.ActivityHolder,
    private val couponItem: MyCouponActivity1.CouponItem?
) : View.OnClickListener {

    override fun onClick(view: View) {

        // A null couponItem, or a type that matches neither annual type, makes the click do
        // nothing.
        when (couponItem?.type) {
            MyCouponActivity1.mtAnnualType() -> {
                // getActivity() must be non-null here, or the !! throws before any event is
                // logged. The product id and source tag match the ones logged by openSubCard.
                AccountManager.getInstance().purchase(
                    activityHolder.getActivity()!!,
                    "mt_annual", "subs", "mf_mycoupon"
                )
                AnalyticsEvents.openCouponCard(
                    MyCouponActivity1.mtAnnualType()
                )
                AnalyticsEvents.openSubCard("mt_annual", "mf_mycoupon")
            }
            MyCouponActivity1.mdAnnualType() -> {
                val accountManager = AccountManager.getInstance()
                // This branch follows the same flow, but with the md product id and source tag.
                accountManager.purchase(
                    activityHolder.getActivity()!!,
                    "md_annual", "subs", "md_mycoupon"
                )
                AnalyticsEvents.openCouponCard(
                    MyCouponActivity1.mdAnnualType()
                )
                AnalyticsEvents.openSubCard("md_annual", "md_mycoupon")
            }
        }
    }
}
