/*
 * Click handler that dismisses the sheet and passes its current selection to the sheet's callback
 * when one is set. It then reports the sheet's tag to AnalyticsEvents.openQuestionDone, whether or
 * not a callback ran.
 */
package unnamed;

import android.view.View;

final class SheetDismissListener implements View.OnClickListener {
    final SheetHolder sheet;

    @Override
    public final void onClick(View v) {
        this.sheet.dismiss();
        Mapper callback = SheetHolder.getCallback(this.sheet);
        if (callback != null) {
            kotlin.Unit invoke = (kotlin.Unit) callback.invoke(SheetHolder.getSelection(this.sheet));
        }
        AnalyticsEvents.openQuestionDone(this.sheet.getSheetTag());
    }

    SheetDismissListener(SheetHolder sheetHolder) {
        this.sheet = sheetHolder;
    }
}
