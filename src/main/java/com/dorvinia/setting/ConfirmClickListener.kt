/*
 * Any dialog button click turns Google Fit off: it disables it, sets its permission to false and
 * reports openGoogleFitCard(false) to AnalyticsEvents.
 */
package com.dorvinia.setting

import android.content.DialogInterface
import com.galdedor.utils.GoogleFitUtils
import unnamed.AnalyticsEvents

class ConfirmClickListener internal constructor(private val fragment: SettingSecondaryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        GoogleFitUtils.disableGoogleFit(fragment.activity!!)
        GoogleFitUtils.setGoogleFitPermission(fragment.activity!!, false)
        AnalyticsEvents.openGoogleFitCard(false)
    }
}
