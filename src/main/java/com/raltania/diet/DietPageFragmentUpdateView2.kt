/*
 * Posts a DietViewUpdater for the received diet days to the UI thread. A null or empty list, or a
 * fragment with no activity, leaves the view unchanged.
 */
package com.raltania.diet

import unnamed.DietDay

internal class DietPageFragmentUpdateView2(
    val fragment: DietPageFragment
) : (List<DietDay>?) -> Unit {
    override fun invoke(list: List<DietDay>?) {
        if (list != null && list.size > 0) {
            fragment.activity?.runOnUiThread(
                DietViewUpdater(
                    this,
                    list
                )
            )
        }
    }
}
