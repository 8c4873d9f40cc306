/*
 * When the highlight guide appears, it restyles the tip container for style 1 and fills the tip
 * with the number shown on the button. It then clears the guide flag for the current style.
 */
package com.galdedor.view

import android.view.View
import android.widget.TextView
import com.calleto.android.ScreenMetrics
import health.male.female.care.fitness.R
import unnamed.GuideListeners
import zhy.com.highlight.view.HightLightView

internal class GuideTipCallback(private val btn: RewardAdBtn1) : GuideListeners.OnShowListener {
    override fun onShow(highLightView: HightLightView) {
        if (btn.style == 1) {
            highLightView.findViewById<View>(R.id.tip_parent)
                    .also {
                        it.setBackgroundResource(R.drawable.hj)

                        val vPadding = ScreenMetrics.dpToPx(23f)
                        val hPadding = ScreenMetrics.dpToPx(30f)
                        it.setPadding(hPadding, vPadding, hPadding, vPadding)
                    }
        }

        val tipTex = btn.context.resources.getString(R.string.i6)
        val textView = highLightView.findViewById<TextView>(R.id.tip_text)
        // toInt throws NumberFormatException if the button text is not a plain integer.
        val count = btn.textView.text.toString().toInt()

        textView.text = String.format(tipTex, count)

        // This runs once the text is set. It writes the per-style flag false, so later
        // shouldShowGuide checks skip the guide for this style.
        btn.resetGuide()
    }
}
