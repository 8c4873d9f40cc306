/*
 * On click, sends code 1013 to the owner's VIP checker with a callback that wraps this handler.
 * With no checker, the click does nothing.
 */
package com.raltania.diet

import android.view.View

internal class DietFragmentCheckIsPayVip1(
    val owner: DietFragment,
    val dietIndex: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.getVipChecker()?.requestWithCallback(
            1013,
            DietFragmentVipCheckCallback(this)
        )
    }
}
