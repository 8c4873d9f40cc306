/*
 * Runs the launch screen: onCreate sets the theme, may request ads, finishes when not the task
 * root, inflates the layout, enters immersive mode and wires the views. A non-VIP user who has not
 * agreed to the policy sees the policy group with its enter button, checkbox and policy text
 * listeners; otherwise the group is hidden and a listener on the background view's end event is
 * registered. checkSubsAndEnter and enterMainActivity lead to MainActivity1, showing ad slot 1001
 * first when ads are on and one is ready.
 */
package com.dorvinia.splash

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.quadavel.base.ProxyActivity
import com.zenrevo.main.MainActivity1
import com.calleto.android.WindowUtils
import health.male.female.care.fitness.R
import unnamed.AdManager
import unnamed.AccountManager
import unnamed.AppDataManager

class SplashActivity : ProxyActivity() {

    private lateinit var bgImgView: AnimationBgView1
    private lateinit var policyLayout: Group
    private lateinit var titleLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to come before super.onCreate and setContentView so the window and the
        // inflated views use this style.
        setTheme(R.style.j)
        super.onCreate(savedInstanceState)
        // When setupStatusBar returns true, creation ends here with no ads, layout or views, and
        // the lateinit fields stay unset.
        if (setupStatusBar()) return
        prepareAds()
        // finish only schedules closing; the rest of onCreate still runs and still inflates the
        // layout.
        finishIfNotRoot()
        setContentView(R.layout.ag)
        WindowUtils.setImmersive(this, true)
        window.decorView.setOnSystemUiVisibilityChangeListener(
            SystemUiVisibilityListener(this)
        )
        initViews()
    }

    private fun prepareAds() {
        if (AdManager.getConfig().isEnabled) {
            AdManager.getInstance().preload(1001)
            AdManager.getInstance().show(1010, this)
        }
    }

    private fun finishIfNotRoot() {
        if (!isTaskRoot) finish()
    }

    private fun initViews() {
        bgImgView = findViewById(R.id.splash_bg)
        policyLayout = findViewById(R.id.splash_policy_group)
        // The Group's visibility now applies to exactly these three views, so one assignment below
        // shows or hides them together.
        policyLayout.referencedIds = intArrayOf(
            R.id.splash_enter_btn,
            R.id.splash_btn_checkbox,
            R.id.splash_txt_policy
        )
        titleLayout = findViewById(R.id.title_layout)
        titleLayout.post(CacheLoadRunnable.INSTANCE)

        val enableShowPolicy =
            !AccountManager.getInstance().isVip && !AppDataManager.getInstance().isPolicyAgreed
        if (enableShowPolicy) {
            policyLayout.visibility = View.VISIBLE
            val enterBtn = findViewById<Button>(R.id.splash_enter_btn)
            enterBtn.setOnClickListener(SplashStartListener(this))
            val checkBox = findViewById<ImageButton>(R.id.splash_btn_checkbox)
            // Starts selected; on each tap CheckboxClickListener flips the selection and sets the
            // enter button's enabled state to match.
            checkBox.isSelected = true
            checkBox.setOnClickListener(CheckboxClickListener(enterBtn))
            val txtPolicy: TextView = findViewById(R.id.splash_txt_policy)
            txtPolicy.setOnClickListener(PrivacyPolicyClickListener(this))
        } else {
            policyLayout.visibility = View.INVISIBLE
            val params = titleLayout.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin =
                resources.getDimensionPixelOffset(R.dimen.splash_logo_min_margin_bottom)
            bgImgView.setEndListener(SplashAnimEndListener(this))
        }
    }

    // 广告开启且可展示时先展示广告，否则直接进入主页面
    fun checkSubsAndEnter() {
        if (!AdManager.getConfig().isEnabled) {
            enterMainActivity()
            return
        }

        // 检查广告是否可展示
        val hasAdLoaded = AdManager.getInstance().showIfReady(1001, this)
        // Only a ready ad defers entry to SplashAdCloseListener; the disabled-ads path and this
        // not-ready path both enter directly.
        if (!hasAdLoaded) {
            enterMainActivity()
            return
        }

        AdManager.getInstance().show(1001, SplashAdCloseListener(this))
    }

    fun enterMainActivity() {
        MainActivity1.start(this, 0)
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Same early exit as onCreate; otherwise immersive mode follows window focus, turned off
        // on loss and on again on regain.
        if (setupStatusBar()) return

        WindowUtils.setImmersive(this, hasFocus)
    }

}
