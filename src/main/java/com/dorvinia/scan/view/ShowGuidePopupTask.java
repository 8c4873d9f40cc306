/*
 * Runnable that shows the SettingGuideView's popup at offset 0,0 in the anchor's window.
 */
package com.dorvinia.scan.view;

import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

final class ShowGuidePopupTask implements Runnable {

    final SettingGuideView guideView;

    final View anchorView;

    @Override
    public final void run() {
        IBinder windowToken = anchorView.getWindowToken();
        // Without a live token the anchor is not in a window, and the popup is not shown.
        if (windowToken != null && windowToken.isBinderAlive()) {
            SettingGuideView.getPopupWindow(guideView).showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    ShowGuidePopupTask(SettingGuideView guideView, View anchorView) {
        this.guideView = guideView;
        this.anchorView = anchorView;
    }
}
