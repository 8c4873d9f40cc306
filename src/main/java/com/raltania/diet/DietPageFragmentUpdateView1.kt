/*
 * Forwards each received string to the UI thread inside a DietTitleUpdater. The string is dropped
 * if the fragment has no activity.
 */
package com.raltania.diet

internal class DietPageFragmentUpdateView1(
    val fragment: DietPageFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.activity?.runOnUiThread(
            DietTitleUpdater(
                this,
                it
            )
        )
    }
}
