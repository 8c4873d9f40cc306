/*
 * ViewPager whose touch handling is replaced by a flag. Both touch methods return pagingLocked
 * without calling ViewPager's own handlers, so swiping never changes pages.
 */
package com.galdedor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager1 extends ViewPager {

    private boolean pagingLocked = false;

    public void setPagingLocked(boolean pagingLocked) {
        this.pagingLocked = pagingLocked;
    }

    public CustomViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When true, the pager takes every touch from its children and consumes it without paging.
        return pagingLocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingLocked;
    }
}
