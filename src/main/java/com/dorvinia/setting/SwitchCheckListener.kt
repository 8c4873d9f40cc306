/*
 * Clicking a dialog button puts the given view, which must be a SwitchCompat, into the checked
 * state.
 */
package com.dorvinia.setting

import android.content.DialogInterface
import android.support.v7.widget.SwitchCompat
import android.view.View

class SwitchCheckListener internal constructor(private val view: View) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        (view as SwitchCompat).isChecked = true
    }
}
