/*
 * Shows a full-screen dialog built from an inflated layout. A child with id img_close, if present,
 * closes it. When cancelTouchClose is true, taps on the root view trigger a back listener.
 * setChildClickListener attaches a Mapper action to a child by id, or clears that child's listener
 * when the action is null.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import health.male.female.care.fitness.R

open class PopupDialog(context: Context, resId: Int = R.layout.bd, cancelTouchClose: Boolean = true) : Dialog(context, R.style.en) {

    /**
     * It is inflated with no parent, so the root's layout_ attributes are not applied.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(resId, null)
    private var backBlocked = false

    init {
        contentView.findViewById<View>(R.id.img_close)?.setOnClickListener(CloseClickListener(this))
        setContentView(contentView)
        if (cancelTouchClose) contentView.setOnClickListener(BackClickListener(this))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun getContentView(): View = contentView

    fun setChildClickListener(resId: Int, action: Mapper<View, Unit>?) {
        contentView.findViewById<View>(resId)?.setOnClickListener(action?.let { ClickActionListener(it) })
    }

    public override fun show() {
        super.show()
    }

    override fun onBackPressed() {
        when (backBlocked) {
            // While backBlocked is true, back presses do nothing.
            true -> Unit
            else -> super.onBackPressed()
        }
    }

}
