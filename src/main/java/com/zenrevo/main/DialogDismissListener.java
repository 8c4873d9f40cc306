/*
 * On dismiss, this listener calls dismiss again on the same dialog; showSubscriptDialog attaches
 * it to the coupon popup.
 */
package com.zenrevo.main;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final MainActivity1 activity;

    DialogDismissListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
