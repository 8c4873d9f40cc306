package unnamed

import android.view.View

/**
 * The close image of a PopupDialog: dismisses it.
 */
internal class CloseClickListener(private val dialog: PopupDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
