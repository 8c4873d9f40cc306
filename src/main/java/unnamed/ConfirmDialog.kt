/*
 * Shows a full-width dialog with a description and up to two buttons. Each button setter either
 * sets a label and a dismissing click handler, or hides the button when the resource id is zero or
 * less. show() then adjusts the layout of the button if only one is visible, and registers a
 * system UI visibility listener. The setters must run before show() for that visibility check to
 * see their result.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.calleto.android.WindowUtils
import health.male.female.care.fitness.R

open class ConfirmDialog @JvmOverloads constructor(context: Context, layoutResId: Int = R.layout.bd) : Dialog(context, R.style.k7) {

    private val descView: TextView
    private val yesButton: Button
    private val cancelButton: Button

    private var backPressBlocked = false

    init {
        setContentView(layoutResId)
        // The width fills the screen and the height wraps the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        descView = findViewById<View>(R.id.dialog_desc) as TextView
        yesButton = findViewById<View>(R.id.btn_yes) as Button
        cancelButton = findViewById<View>(R.id.btn_cancel) as Button
        WindowUtils.applyImmersive(window)
    }

    private val decorView: View
        get() = window!!.decorView

    fun setDescription(resId: Int) {
        // An id of zero or less leaves the layout's own text in place.
        if (resId > 0) {
            descView.setText(resId)
        }
    }

    fun setYesButton(resId: Int, listener: Mapper<View, Unit>?) {
        if (resId > 0) {
            yesButton.setText(resId)
            // The handler is given this dialog and the listener, which may be null.
            yesButton.setOnClickListener(DismissClickListener(this, listener))
        } else {
            yesButton.visibility = View.GONE
        }
    }

    fun setCancelButton(resId: Int, listener: Mapper<View, Unit>?) {
        if (resId > 0) {
            cancelButton.setText(resId)
            cancelButton.setOnClickListener(DismissClickListener2(this, listener))
        } else {
            cancelButton.visibility = View.GONE
        }
    }

    public override fun show() {
        // The layout is touched only when exactly one of the two buttons is visible, for example
        // when cancel was hidden with id 0.
        if (yesButton.visibility != cancelButton.visibility) {
            val btn = if (yesButton.visibility == View.VISIBLE) {
                yesButton
            } else {
                cancelButton
            }
            btn.layoutParams = btn.layoutParams as LinearLayout.LayoutParams
        }
        // The listener is set on each show, just before the window is displayed.
        decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
        super.show()
    }

    override fun onBackPressed() {
        // While backPressBlocked is true, back presses are ignored and the dialog stays open.
        if (backPressBlocked) return else super.onBackPressed()
    }

    companion object {
        /**
         * These accessors expose the private buttons to code outside the class.
         */
        @JvmStatic
        fun getYesButton(dialog: ConfirmDialog): Button = dialog.yesButton

        @JvmStatic
        fun getCancelButton(dialog: ConfirmDialog): Button = dialog.cancelButton
    }
}
