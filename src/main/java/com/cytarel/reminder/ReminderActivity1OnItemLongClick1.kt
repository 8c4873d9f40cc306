/*
 * Click handler that only dismisses the given confirm dialog and takes no other action.
 */
package com.cytarel.reminder

import android.view.View
import unnamed.ConfirmDialog
import unnamed.Mapper

internal class ReminderActivity1OnItemLongClick1(
    private val dialog: ConfirmDialog
) : Mapper<View, Unit> {

    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
