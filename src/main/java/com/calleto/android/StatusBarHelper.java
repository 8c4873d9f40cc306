package com.calleto.android;

import android.view.View;

/**
 * For bars drawn under a translucent status bar: pads the view by the status bar height.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /** Sets the top padding to the status bar height plus extra (px). */
    public static void applyStatusBarPadding(View view, int extra) {
        int height = 0;
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = view.getResources().getDimensionPixelSize(id);
        }
        view.setPadding(view.getPaddingLeft(), height + extra, view.getPaddingRight(), view.getPaddingBottom());
    }
}
