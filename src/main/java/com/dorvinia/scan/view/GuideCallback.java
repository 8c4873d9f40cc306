/*
 * Declares callbacks for a guide's toggle, its dismissal and changes in its showing state.
 */
package com.dorvinia.scan.view;

/**
 * 扫描引导View监听.
 */
public interface GuideCallback {

    void onToggled(boolean isOpen);

    void onDismissed();

    void onStateChanged(boolean isGuideShowing);
}
