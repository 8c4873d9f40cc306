package unnamed;

import android.view.View;

import com.calleto.android.WindowUtils;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final ConfirmDialog dialog;

    SystemUiVisibilityListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        WindowUtils.hideSystemUi(dialog.getWindow());
    }
}
