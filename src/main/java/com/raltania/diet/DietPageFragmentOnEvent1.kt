/*
 * Forwards each received string to the UI thread inside a DietTextUpdater. The string is dropped
 * if the fragment has no activity.
 */
package com.raltania.diet

internal class DietPageFragmentOnEvent1(
    val fragment: DietPageFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.activity?.runOnUiThread(
            DietTextUpdater(
                this,
                it
            )
        )
    }
}
