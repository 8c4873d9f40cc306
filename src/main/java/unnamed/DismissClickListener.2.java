package unnamed;

import android.view.View;

/**
 * Dismisses the dialog and reports the click.
 */
final class DismissClickListener implements View.OnClickListener {
    final ExitDialog dialog;

    DismissClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ExitDialog.setDismissed(this.dialog, false);
        this.dialog.dismiss();
        AnalyticsEvents.openQuitNo(ExitDialog.getTrainingPlan(this.dialog));
    }


}
