/*
 * Click handler that calls onBackPressed on the PopupDialog it holds, so a button acts like the
 * back key.
 */
package unnamed;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final PopupDialog host;

    @Override
    public final void onClick(View v) {
        this.host.onBackPressed();
    }

    BackClickListener(PopupDialog popupDialog) {
        this.host = popupDialog;
    }
}
