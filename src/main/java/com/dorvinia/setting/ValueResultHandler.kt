/*
 * Converts any Number result to Float, applies it unscaled to the fragment, then refreshes the
 * view.
 */
package com.dorvinia.setting

internal class ValueResultHandler(private val fragment: SettingSecondaryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        invoke((value as Number).toFloat())
    }

    fun invoke(result: Float) {
        fragment.applyValue(result)
        fragment.refreshView()
    }
}
