/*
 * Toggles the clicked view's selected state and enables the given button only while that view is
 * selected.
 */
package com.dorvinia.splash

import android.view.View
import android.widget.Button

internal class CheckboxClickListener(private val button: Button) : View.OnClickListener {

    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        button.isEnabled = v.isSelected
    }

}
