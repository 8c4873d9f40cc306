/*
 * Click handler that dismisses the ConfirmDialog and then, if a callback was given, invokes it
 * with the dialog's cancel button, ignoring the returned Unit.
 */
package unnamed;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
    final ConfirmDialog dialog;
    final Mapper callback;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        if (this.callback != null) {
            kotlin.Unit invoke = (kotlin.Unit) this.callback.invoke(ConfirmDialog.getCancelButton(this.dialog));
        }
    }

    DismissClickListener2(ConfirmDialog confirmDialog, Mapper mapper) {
        this.dialog = confirmDialog;
        this.callback = mapper;
    }
}
