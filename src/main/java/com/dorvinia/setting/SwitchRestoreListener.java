/*
 * When a dialog is cancelled, turns the switch that opened it back on, undoing the toggle the user
 * did not confirm.
 */
package com.dorvinia.setting;

import android.content.DialogInterface;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

final class SwitchRestoreListener implements DialogInterface.OnCancelListener {
    final View switchView;

    @Override
    public final void onCancel(DialogInterface it) {
        ((SwitchCompat) this.switchView).setChecked(true);
    }

    SwitchRestoreListener(View switchView) {
        this.switchView = switchView;
    }
}
