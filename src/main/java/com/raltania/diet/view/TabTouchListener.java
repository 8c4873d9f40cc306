/*
 * Touch listener for one tab that consumes touches when the tab is disabled and reports them to
 * the layout's callback.
 */
package com.raltania.diet.view;

import android.view.MotionEvent;
import android.view.View;

class TabTouchListener implements View.OnTouchListener {
    final MyTabLayout1 layout;
    final boolean enabled;
    final int index;

    TabTouchListener(MyTabLayout1 layout, boolean enabled, int index) {
        this.layout = layout;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The callback is read at touch time and called only on ACTION_DOWN, so each gesture
        // reports once.
        if (!enabled && MyTabLayout1.getTouchCallback(layout) != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            MyTabLayout1.getTouchCallback(layout).onTabTouched(index);
        }
        // True stops the tab view's own touch and click handling; enabled tabs return false and
        // keep it.
        return !enabled;
    }
}
