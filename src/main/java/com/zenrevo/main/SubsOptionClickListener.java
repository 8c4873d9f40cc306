/*
 * Handles the coupon popup's action button. Type 101 starts the annual subscription purchase with
 * one coupon id and type 102 with another, and each logs the matching sub card event. Any other
 * type skips the purchase, but both coupon card events are still logged and the popup is still
 * dismissed.
 */
package com.zenrevo.main;

import android.view.View;

import unnamed.AnalyticsEvents;
import unnamed.PopupDialog;
import unnamed.AccountManager;

class SubsOptionClickListener implements View.OnClickListener {

    final MainActivity1 activity;
    final int dialogType;
    final PopupDialog popupDialog;

    SubsOptionClickListener(MainActivity1 activity, int dialogType, PopupDialog popupDialog) {
        this.activity = activity;
        this.dialogType = dialogType;
        this.popupDialog = popupDialog;
    }

    @Override public void onClick(View v) {
        // Start the annual subscription with the coupon matching the dialog type
        switch (dialogType) {
            case 101:
                AccountManager.getInstance().purchase(activity, "mt_annual", "subs", "mf_coupon");
                AnalyticsEvents.openSubCard("mt_annual", "mf_coupon");
                break;
            case 102:
                AccountManager.getInstance().purchase(activity, "mt_annual", "subs", "mt_coupon");
                AnalyticsEvents.openSubCard("mt_annual", "mt_coupon");
                break;
        }

        // Track analytics events
        AnalyticsEvents.openFcouponCard();
        AnalyticsEvents.openTcouponCard();

        // Dismiss the dialog afterward
        popupDialog.dismiss();
    }
}
