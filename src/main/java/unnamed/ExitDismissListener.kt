package unnamed

import android.content.DialogInterface

/**
 * A dismiss that no quit button made (continue, back, outside) hands on to the out listener,
 * which goes on with the training.
 */
internal class ExitDismissListener(private val dialog: ExitDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        if (!dialog.isDismissed) {
            dialog.outListener?.invoke(dialog.window!!.decorView)
        }
    }
}
