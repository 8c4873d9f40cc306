/*
 * Listener holding a BmiResultDialog; on every system UI visibility change it ignores the flags
 * and passes the dialog's window to WindowUtils.applyImmersive.
 */
package com.cytarel.report.bmi;

import com.calleto.android.WindowUtils;

final class SystemUiVisibilityListener implements android.view.View.OnSystemUiVisibilityChangeListener {
    final BmiResultDialog activity;

    @Override
    public final void onSystemUiVisibilityChange(int n){
        WindowUtils.applyImmersive(this.activity.getWindow());
    }

    SystemUiVisibilityListener(BmiResultDialog activity){
        super();
        this.activity = activity;
    }
}
