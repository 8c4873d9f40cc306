/*
 * Places the guide tip relative to the highlighted button rect, using the dialog width dimension,
 * cut to three quarters for style 1.
 */
package com.galdedor.view

import android.graphics.RectF
import health.male.female.care.fitness.R
import unnamed.BaseMarginCalculator
import zhy.com.highlight.HighLight

class GuideMarginCalculator(private val btn: RewardAdBtn1, margin: Float) : BaseMarginCalculator(margin) {

    override fun calculateMargin(screenWidth: Float, screenHeight: Float, rectF: RectF, marginInfo: HighLight.MarginInfo) {
        val dialogWidth = btn.context.resources.getDimensionPixelSize(R.dimen.reward_guide_dialog_width)

        // Style 1 uses a narrower tip
        val width = if (btn.style == 1) (dialogWidth * 0.75f).toInt() else dialogWidth

        // The rect's horizontal center minus the tip width; e.g. right 300, width 100 and tip 200
        // give 300 - 50 - 200 = 50.
        marginInfo.`n_m$1J` = rectF.right - rectF.width() / 2 - width
        marginInfo.`m$51I4` = screenHeight + rectF.height() + margin
    }
}
