/*
 * Full-screen guide overlay that puts itself into a PopupWindow as that window's content. The
 * popup takes no focus and no keyboard, but it accepts touches, including touches outside it.
 * onGuideClick shows the guide only when there is an anchor and RedPointHelper allows it.
 * showGuide posts the actual popup display to the root view's queue and records a preference flag
 * straight away. dismissGuide closes the popup only when it is showing.
 */
package com.dorvinia.scan.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.galdedor.utils.PreferenceHelper
import com.veltanex.App
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents

class SettingGuideView(context: Context) : FrameLayout(context) {
    private val popupWindow: PopupWindow = PopupWindow(context)

    init {
        LayoutInflater.from(context).inflate(R.layout.ee, this)

        popupWindow.isFocusable = false
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        // setAttachedInDecor exists only from API 22, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setAttachedInDecor(false)
        }
        popupWindow.setOnDismissListener(EmptyDismissListener.INSTANCE)

        // The view is both the popup's content and, through the click listener below, its tap
        // target.
        popupWindow.contentView = this
        popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow.height = WindowManager.LayoutParams.MATCH_PARENT

        setOnClickListener(SettingGuideClickListener(this))
    }

    fun onGuideClick(anchor: View?) {
        if (anchor != null) {
            if (!RedPointHelper.shouldShowRedPoint()) {
                return
            }
            showGuide(anchor)
            AnalyticsEvents.openHrGdFragment()
        }
    }

    fun showGuide(root: View) {
        // The flag below is written as soon as the display task is posted, before the popup
        // actually appears.
        root.post(ShowGuidePopupTask(this, root))
        PreferenceHelper(App.getInstance()).putBoolean("key_is_show_me_enter_red_point_with_versiion_code_19", true)
    }

    fun dismissGuide() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun getPopupWindow(view: SettingGuideView): PopupWindow = view.popupWindow
    }
}
