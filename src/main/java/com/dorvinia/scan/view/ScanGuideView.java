/*
 * A FrameLayout subclass that adds no behavior of its own.
 */
package com.dorvinia.scan.view;

import android.widget.FrameLayout;

/**
 * 扫描引导界面.
 */
public final class ScanGuideView extends FrameLayout {

    protected ScanGuideView() {
        super(null);
    }
}
