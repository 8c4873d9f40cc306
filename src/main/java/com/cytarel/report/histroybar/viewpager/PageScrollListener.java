/*
 * Maps RecyclerView child attach and detach events to page callbacks of the owning
 * ViewPagerLayoutManager. It reads that manager's listener and last scroll delta through its
 * static accessors.
 */
package com.cytarel.report.histroybar.viewpager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 监听RecyclerView子View的附着与移除.
 */
class PageScrollListener implements RecyclerView.OnChildAttachStateChangeListener {

    final ViewPagerLayoutManager manager;

    PageScrollListener(ViewPagerLayoutManager manager) {
        this.manager = manager;
    }

    /**
     * onPageIdle fires only while getChildCount() returns 1. Without a listener, attaching does nothing.
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (ViewPagerLayoutManager.getPageListener(manager) != null && manager.getChildCount() == 1) {
            ViewPagerLayoutManager.getPageListener(manager).onPageIdle();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // The delta is the sign of the last scroll step, so zero counts as forward: dy = 40
        // reports onPageScrolled(true, pos) for the detached view, and dy = -40 reports false.
        if (ViewPagerLayoutManager.getScrollDelta(manager) >= 0) {
            if (ViewPagerLayoutManager.getPageListener(manager) != null) {
                ViewPagerLayoutManager.getPageListener(manager).onPageScrolled(true, manager.getPosition(view));
            }
        } else {
            if (ViewPagerLayoutManager.getPageListener(manager) != null) {
                ViewPagerLayoutManager.getPageListener(manager).onPageScrolled(false, manager.getPosition(view));
            }
        }
    }
}
