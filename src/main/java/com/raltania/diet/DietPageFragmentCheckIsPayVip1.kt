/*
 * On click, sends code 1013 to the fragment's VIP checker with a DietVipCheckCallback that wraps
 * this handler. With a null checker, nothing happens.
 */
package com.raltania.diet

import android.view.View

internal class DietPageFragmentCheckIsPayVip1(
    val fragment: DietPageFragment,
    val dietIndex: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        DietPageFragment.getVipChecker(fragment)?.requestWithCallback(
            1013,
            DietVipCheckCallback(this)
        )
    }
}
