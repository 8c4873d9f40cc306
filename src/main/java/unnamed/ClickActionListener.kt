/*
 * Adapts a Mapper action into a click listener that passes the clicked view to it.
 */
package unnamed

import android.view.View

class ClickActionListener(
        private val action: Mapper<View, Unit>
) : View.OnClickListener {
    override fun onClick(v: View) = action.invoke(v)
}
