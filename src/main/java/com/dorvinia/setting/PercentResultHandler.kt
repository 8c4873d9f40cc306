/*
 * Takes a numeric fraction, scales it by 100, applies it and refreshes; for example, 0.25 gives
 * 25.
 */
package com.dorvinia.setting

internal class PercentResultHandler(private val fragment: SettingSecondaryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        invoke((value as Number).toFloat())
    }

    fun invoke(perc: Float) {
        fragment.applyPercent(perc * 100)
        fragment.refreshView()
    }

}
