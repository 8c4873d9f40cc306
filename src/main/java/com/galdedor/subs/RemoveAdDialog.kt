/*
 * Full-width remove-ad subscription prompt. onCreate dismisses it for VIP users and wires the
 * button to RemoveAdClickListener; each attach to a window bumps the show count, stores the show
 * time under courseType and logs the popup with flag 0, which feeds SubsGuideManager's show-limit
 * and interval gates.
 */
package com.galdedor.subs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import health.male.female.care.fitness.R
import unnamed.AccountManager
import unnamed.AnalyticsEvents

class RemoveAdDialog(
    context: Context,
    internal val courseType: Int
) : Dialog(context, R.style.k7) {

    private lateinit var button: Button

    init {
        setContentView(R.layout.bf)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss does not return early, so the button below is still wired.
        if (AccountManager.getInstance().isVip) dismiss()
        button = findViewById<Button>(R.id.dialog_remove_ad_btn)!!
        button.setOnClickListener(RemoveAdClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recordShowTimes(courseType)
        recordLastShowTime(courseType)
        AnalyticsEvents.openSubPopupFragment(0, getHomeSource(courseType))
    }

}
