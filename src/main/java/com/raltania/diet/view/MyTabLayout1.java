/*
 * Tab layout that can turn off touch handling for chosen tabs by putting a TabTouchListener on
 * each chosen tab view and reporting touches to one shared callback.
 */
package com.raltania.diet.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyTabLayout1 extends TabLayout {

    /**
     * Told when a tab whose touch is disabled is touched.
     */
    public interface TabTouchCallback {
        void onTabTouched(int index);
    }

    public MyTabLayout1(Context context) {
        this(context, null);
    }

    public MyTabLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTabLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // the strip that holds the tab views
    private LinearLayout tabContainer = (LinearLayout) getChildAt(0);

    static TabTouchCallback getTouchCallback(MyTabLayout1 layout) {
        return layout.touchCallback;
    }

    public void setTouchEnabled(boolean enabled, int[] indexes, TabTouchCallback callback) {
        for (int i = 0; i < indexes.length; i++) {
            setTouchEnabledAt(enabled, indexes[i], callback);
        }
    }

    public void setTouchEnabledAt(boolean enabled, int index, TabTouchCallback callback) {
        // One field serves all tabs, so the latest call's callback is used for every tab that is
        // touched.
        touchCallback = callback;
        int count = tabContainer.getChildCount();
        // Out-of-range indexes are ignored, which includes every index when no tabs have been
        // added yet.
        if (index < 0 || index >= count) return;
        tabContainer.getChildAt(index).setOnTouchListener(new TabTouchListener(this, enabled, index));
    }

    private TabTouchCallback touchCallback;
}
