/*
 * Closes the referenced popup by sending it a back press, then records the openSubClose analytics
 * event.
 */
package com.quadavel.complete

import android.view.View
import kotlin.jvm.internal.Ref
import unnamed.AnalyticsEvents
import unnamed.Mapper
import unnamed.PopupDialog

internal class CongratulationDialogCloseListener(
        private val dialog: Ref.ObjectRef<PopupDialog>
) : Mapper<View, Unit> {

    override fun invoke(v: View): Unit {
        dialog.element.onBackPressed()

        AnalyticsEvents.openSubClose()
    }
}
