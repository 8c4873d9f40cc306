/*
 * A single shared PopupWindow dismiss listener whose callback does nothing.
 */
package com.dorvinia.scan.view;

import android.widget.PopupWindow;

final class EmptyDismissListener implements PopupWindow.OnDismissListener {

    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss() {
    }
}
