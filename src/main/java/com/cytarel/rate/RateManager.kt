package com.cytarel.rate

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.RatingBar
import com.calleto.android.DebugLog
import com.galdedor.utils.AppUtils
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents

/**
 * The Play rating dialog. After training it is offered until the user has rated on Play or has
 * refused RateConfig's default top (2) times; from the settings it is always shown. Four or five
 * stars open the store page and end the asking; fewer open the feedback mail and, like "later",
 * count as a refusal with its time.
 */
object RateManager {

    private const val DEFAULT_RATE_TOP = 2
    private const val GOOD_RATING = 4

    fun canShow(prefs: RatePrefs, from: RateFrom): Boolean {
        if (from == RateFrom.SETTING) {
            return true
        }
        return !prefs.isReviewSucceeded && prefs.refusedTimes < DEFAULT_RATE_TOP
    }

    /** Shows the dialog after delay ms when the rules allow; false when they do not. */
    fun showRateDialog(activity: Activity, from: RateFrom, delay: Long): Boolean {
        val prefs = RatePrefs()
        if (!canShow(prefs, from)) {
            DebugLog.i("GpReview", "skip from $from, refused ${prefs.refusedTimes}")
            return false
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (!activity.isFinishing) {
                createDialog(activity, prefs).show()
                AnalyticsEvents.openRatePopupFragment()
            }
        }, delay)
        return true
    }

    private fun createDialog(activity: Activity, prefs: RatePrefs): Dialog {
        val dialog = Dialog(activity, R.style.k7)
        dialog.setContentView(R.layout.me_rate_dialog)
        val ratingBar = dialog.findViewById<RatingBar>(R.id.rate_bar)!!
        dialog.findViewById<Button>(R.id.rate_btn_later)!!.setOnClickListener {
            prefs.recordRefusal()
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.rate_btn_rate)!!.setOnClickListener {
            val stars = ratingBar.rating.toInt()
            AnalyticsEvents.openRateStar(stars)
            dialog.dismiss()
            if (stars >= GOOD_RATING) {
                prefs.markReviewSucceeded()
                AnalyticsEvents.openRateGp()
                AppUtils.openUri(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
            } else {
                prefs.recordRefusal()
                AnalyticsEvents.openRateContact()
                AppUtils.sendFeedbackEmail(activity, "")
            }
        }
        return dialog
    }
}
