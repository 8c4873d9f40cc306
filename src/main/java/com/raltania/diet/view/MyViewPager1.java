/*
 * View pager whose swiping can be switched off.
 */
package com.raltania.diet.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager1 extends ViewPager {

    public MyViewPager1(Context context) {
        super(context);
    }

    public MyViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean swipeEnabled = true;

    public void setSwipeEnabled(boolean enable) {
        swipeEnabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, the pager neither takes touches from its children nor pages on drags;
        // setCurrentItem is not overridden, so pages can still change from code.
        if (swipeEnabled) return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeEnabled) return super.onTouchEvent(ev);
        return false;
    }

}
