/*
 * The continue button of the exit dialog: it closes the dialog without quitting and logs the
 * choice for the current training plan.
 */
package unnamed;

import android.view.View;

/**
 * Dismisses the dialog and reports the click.
 */
final class ContinueClickListener implements View.OnClickListener {
    final ExitDialog dialog;

    ContinueClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The flag is set to false before dismiss, so ExitDismissListener, which checks
        // isDismissed, goes on with the training.
        ExitDialog.setDismissed(this.dialog, false);
        this.dialog.dismiss();
        AnalyticsEvents.openQuitNo(ExitDialog.getTrainingPlan(this.dialog));
    }


}
