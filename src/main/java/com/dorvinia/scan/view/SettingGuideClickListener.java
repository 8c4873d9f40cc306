/*
 * On any click, calls dismissGuide on the SettingGuideView it was built with.
 */
package com.dorvinia.scan.view;

import android.view.View;

final class SettingGuideClickListener implements View.OnClickListener {

    final SettingGuideView guideView;

    @Override
    public final void onClick(View v) {
        guideView.dismissGuide();
    }

    SettingGuideClickListener(SettingGuideView guideView) {
        this.guideView = guideView;
    }
}
