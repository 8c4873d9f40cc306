/*
 * Shows a reward button in one of two drawable styles and, until it has been seen once per style,
 * a highlight guide over it. setGuideVisible(true) makes the view visible, posts
 * showHighlightGuide and logs an analytics event, even when the guide itself is then skipped.
 * GuideMarginCalculator places the tip. GuideTipCallback fills it and calls resetGuide, so the
 * stored flag turns false.
 */
package com.galdedor.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calleto.android.PrefsStore
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents
import unnamed.AppDataManager
import unnamed.GuideShape
import zhy.com.highlight.HighLight

class RewardAdBtn1(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val preferences: PrefsStore = AppDataManager.getInstance().getPrefs()
    private val guideKeyPrefix = "key_sp_reward_btn_guide_times"

    private lateinit var imgView: ImageView
    internal lateinit var textView: TextView

    internal var style = 0
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        imgView = findViewById(R.id.view_reward_bg)
        textView = findViewById(R.id.view_reward_txt)

        // Sets the style-0 drawable by default. changeStyle needs imgView, so it only works from
        // here on.
        changeStyle(0)
    }

    /**
     * Values other than 0 or 1 keep the current drawable but are still stored. That changes both
     * the guide key and the analytics event.
     */
    fun changeStyle(style: Int) {
        when (style) {
            0 -> imgView.setImageDrawable(context.resources.getDrawable(R.drawable.k5))
            1 -> imgView.setImageDrawable(context.resources.getDrawable(R.drawable.k4))
        }
        this.style = style
    }

    fun setGuideText(text: String) {
        this.textView.text = text
    }

    fun setGuideVisible(visible: Boolean) {
        if (visible) {
            showGuide()
        } else {
            hideGuide()
        }
    }

    /**
     * Guards showGuide, so repeated setGuideVisible(true) calls post the guide and log the event
     * once until hideGuide runs.
     */
    private var showing = false
    private fun showGuide() {
        if (isShowing())
            return

        showing = true
        this.visibility = View.VISIBLE
        // Posted, so the highlight is built in a later UI-thread pass after the visibility change.
        this.post { showHighlightGuide() }

        trackGuideShown()
    }

    // Style 1 reports event 7, every other style event 6
    private fun trackGuideShown() {
        val event = if (style == 1) 7 else 6
        AnalyticsEvents.openVideoButtonFragment(event, 2)
    }

    private fun hideGuide() {
        showing = false
        this.visibility = View.INVISIBLE
    }

    fun isShowing() = showing

    companion object {
        @JvmStatic
        fun showHighlightGuide(btn: RewardAdBtn1) {
            btn.showHighlightGuide()
        }
    }

    private fun showHighlightGuide() {
        if (!shouldShowGuide())
            return

        val guideLayout = R.layout.fl
        val guideMargin = GuideMarginCalculator(this, 15f)
        HighLight(context)
                .addHighLight(this, guideLayout, guideMargin, GuideShape())
                .setOnShowCallback(GuideTipCallback(this))
                .`m$51I4`()
    }

    private fun shouldShowGuide(): Boolean {
        // Defaults to true, so each style's guide shows until resetGuide stores false.
        return preferences.getBoolean(guideKey(), true)
    }

    // Marks the guide of the current style as already shown
    internal fun resetGuide() {
        preferences.putBooleanNow(guideKey(), false)
    }

    // One preference key per style
    private fun guideKey() = "${guideKeyPrefix}${style}"
}
