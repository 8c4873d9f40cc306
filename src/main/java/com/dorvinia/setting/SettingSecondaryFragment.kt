package com.dorvinia.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import com.cytarel.rate.RateFrom
import com.cytarel.rate.RateManager
import com.dorvinia.share.ShareActivity1
import com.galdedor.utils.AppUtils
import com.galdedor.utils.GoogleFitUtils
import com.galdedor.utils.PreferenceHelper
import com.quadavel.base.OnFragmentInteractionListener
import com.raltania.custom.CustomPlanActivity1
import com.raltania.db.TrainingReportManager
import health.male.female.care.fitness.R
import unnamed.AccountManager
import unnamed.AnalyticsEvents
import unnamed.AppDataManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The settings page of the me tab: units, sound, music, Google Fit, the personal plan, rating,
 * feedback, sharing the app and restoring purchases.
 */
class SettingSecondaryFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private lateinit var prefs: PreferenceHelper
    private lateinit var weightUnitText: TextView
    private lateinit var heightUnitText: TextView
    private lateinit var soundSwitch: SwitchCompat
    private lateinit var musicSwitch: SwitchCompat
    private lateinit var fitSwitch: SwitchCompat
    private var fitHeight = 0f
    private var fitWeight = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.me_setting_secondary, container, false)
        prefs = PreferenceHelper(root.context)
        weightUnitText = root.findViewById<TextView>(R.id.me_txt_weight_unit)!!
        heightUnitText = root.findViewById<TextView>(R.id.me_txt_height_unit)!!
        soundSwitch = root.findViewById<SwitchCompat>(R.id.me_switch_sound)!!
        musicSwitch = root.findViewById<SwitchCompat>(R.id.me_switch_music)!!
        fitSwitch = root.findViewById<SwitchCompat>(R.id.me_switch_google_fit)!!
        for (id in intArrayOf(R.id.me_item_weight_unit, R.id.me_item_height_unit, R.id.me_item_personal,
                R.id.me_item_rate, R.id.me_item_feedback, R.id.me_item_share, R.id.me_item_restore)) {
            root.findViewById<View>(id)!!.setOnClickListener(this)
        }
        refreshView()
        AnalyticsEvents.openSettingFragment()
        return root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshView()
        }
    }

    /** Shows the stored values; the switches' listeners are off while they are set. */
    fun refreshView() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Google Fit's reads answer on a worker thread.
            activity?.runOnUiThread { refreshView() }
            return
        }
        weightUnitText.text = prefs.getString("pref_flag_weight_unit", "KG")
        heightUnitText.text = prefs.getString("pref_flag_height_unit", "CM")
        for (switch in arrayOf(soundSwitch, musicSwitch, fitSwitch)) {
            switch.setOnCheckedChangeListener(null)
        }
        soundSwitch.isChecked = AppDataManager.getInstance().isSoundEnabled
        musicSwitch.isChecked = AppDataManager.getInstance().isMusicEnabled
        fitSwitch.isChecked = GoogleFitUtils.hasGoogleFitPermission(requireContext())
        for (switch in arrayOf(soundSwitch, musicSwitch, fitSwitch)) {
            switch.setOnCheckedChangeListener(this)
        }
    }

    /** Height read from Google Fit (metres there), in cm. The two reads answer on worker threads. */
    @Synchronized
    fun applyPercent(height: Float) {
        fitHeight = height
        saveFitBody()
    }

    /** Weight read from Google Fit, in kg. */
    @Synchronized
    fun applyValue(weight: Float) {
        fitWeight = weight
        saveFitBody()
    }

    /** Once both are read, today's body record is saved where the report reads it. */
    private fun saveFitBody() {
        if (fitHeight > 0f && fitWeight > 0f) {
            TrainingReportManager.instance.saveUserInfo(Calendar.getInstance(), fitHeight, fitWeight,
                    AppUtils.calculateBmi(fitWeight, fitHeight / 100f).toFloat())
        }
    }

    /** The host that runs a request (an ad placement) before calling back. */
    fun getPlanController(): OnFragmentInteractionListener? = activity as? OnFragmentInteractionListener

    override fun onClick(v: View) {
        when (v.id) {
            R.id.me_item_weight_unit -> {
                val pound = prefs.getString("pref_flag_weight_unit", "KG") != "LB"
                prefs.putString("pref_flag_weight_unit", if (pound) "LB" else "KG")
                refreshView()
            }
            R.id.me_item_height_unit -> {
                val inch = prefs.getString("pref_flag_height_unit", "CM") != "IN"
                prefs.putString("pref_flag_height_unit", if (inch) "IN" else "CM")
                refreshView()
            }
            R.id.me_item_personal -> handleMePersonalClick(v)
            R.id.me_item_rate -> {
                AnalyticsEvents.openSettingRateCard()
                RateManager.showRateDialog(requireActivity(), RateFrom.SETTING, 0L)
            }
            R.id.me_item_feedback -> {
                AnalyticsEvents.openFeedbackCard()
                AppUtils.sendFeedbackEmail(requireContext(), "")
            }
            R.id.me_item_share -> ShareActivity1.start(requireContext(), Calendar.getInstance(), "set_share_c")
            R.id.me_item_restore -> {
                AccountManager.getInstance().refresh()
                Toast.makeText(requireContext(), if (AccountManager.getInstance().isVip) R.string.me_restore_done else R.string.subs_restore_none, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** A VIP opens the personal plan at once; in free mode it opens after the host's ad request. */
    private fun handleMePersonalClick(v: View) {
        AnalyticsEvents.openSettingDiyCard()
        if (AccountManager.getInstance().isVip) {
            CustomPlanActivity1.start(requireActivity(), 3)
        } else {
            FreeModePersonalClickHandler(this).invoke(v)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.me_switch_sound -> AppDataManager.getInstance().setSoundEnabled(isChecked)
            R.id.me_switch_music -> AppDataManager.getInstance().setMusicEnabled(isChecked)
            R.id.me_switch_google_fit -> onGoogleFitChanged(buttonView, isChecked)
        }
    }

    /**
     * Turning on asks Google Fit's permission (the result comes to onActivityResult); turning off
     * asks for confirmation first. A switch moved back to the stored state does nothing.
     */
    private fun onGoogleFitChanged(switchView: View, isChecked: Boolean) {
        val enabled = GoogleFitUtils.hasGoogleFitPermission(requireContext())
        if (isChecked == enabled) {
            return
        }
        if (isChecked) {
            GoogleFitUtils.requestGoogleFitPermission(this, REQUEST_GOOGLE_FIT)
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.me_google_fit_off)
                .setPositiveButton(R.string.me_yes, ConfirmClickListener(this))
                .setNegativeButton(R.string.me_cancel, SwitchCheckListener(switchView))
                .setOnCancelListener(SwitchRestoreListener(switchView))
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GOOGLE_FIT) {
            val granted = resultCode == Activity.RESULT_OK
            GoogleFitUtils.setGoogleFitPermission(requireContext(), granted)
            if (granted) {
                AnalyticsEvents.openGoogleFitCard(true)
                val end = System.currentTimeMillis()
                val start = end - TimeUnit.DAYS.toMillis(365)
                GoogleFitUtils.readDistance(requireActivity(), start, end, PercentResultHandler(this))
                GoogleFitUtils.readWeight(requireActivity(), start, end, ValueResultHandler(this))
            }
            refreshView()
        }
    }

    companion object {
        private const val REQUEST_GOOGLE_FIT = 1101

        @JvmStatic
        fun newInstance(): SettingSecondaryFragment = SettingSecondaryFragment()
    }
}
