package unnamed;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

/**
 * A bottom sheet tagged with what it asks; its callback gets the selection when it is done.
 */
class SheetHolder extends BottomSheetDialog {
    private final String sheetTag;
    private final Mapper callback;
    private Object selection;

    SheetHolder(Context context, String sheetTag, Mapper callback) {
        super(context);
        this.sheetTag = sheetTag;
        this.callback = callback;
    }

    String getSheetTag() {
        return sheetTag;
    }

    static Mapper getCallback(SheetHolder sheet) {
        return sheet.callback;
    }

    static Object getSelection(SheetHolder sheet) {
        return sheet.selection;
    }
}
