/*
 * Closes the sheet, opens the subscription screen tagged with the ad-unlock source string, then
 * logs the subscription-card event.
 */
package unnamed

import android.view.View
import com.galdedor.subs.SubsActivity1

internal class UnlockAdClickListener(private val sheet: SheetHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.dismiss()
        SubsActivity1.start(sheet.context, "f_ad_unlock")
        AnalyticsEvents.openVideoSubCard()
    }
}
