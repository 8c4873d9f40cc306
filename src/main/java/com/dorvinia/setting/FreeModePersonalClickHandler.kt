/*
 * On click, requests 1012 from the fragment's non-null plan controller, with a
 * FreeModePlanListener callback.
 */
package com.dorvinia.setting

import android.view.View

internal class FreeModePersonalClickHandler(@JvmField val fragment: SettingSecondaryFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.getPlanController()!!.requestWithCallback(1012, FreeModePlanListener(this))
    }

}
