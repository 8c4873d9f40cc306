/*
 * Makes a RecyclerView page one item at a time, like a ViewPager, by pairing a LinearLayoutManager
 * with a PagerSnapHelper that is attached whenever the manager joins a RecyclerView. Each scroll
 * call records its signed request as the pending delta. When scrolling goes idle, the snapped
 * view's adapter position is sent to the registered PageChangeListener. A PageScrollListener built
 * with this manager is added as a child attach-state listener on attach and removed on detach, and
 * the static accessors let same-package code read the listener and the delta.
 */
package com.cytarel.report.histroybar.viewpager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;

/**
 * 用于实现ViewPager效果的LayoutManager.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    // 滚动距离
    private int pendingScrollDelta; // 正负可来判断是否向上滚动和向下滚动

    /**
     * Set in onAttachedToWindow; cleared on detach only when the detaching view is this same one,
     * so a detach of another view leaves it in place.
     */
    private RecyclerView recyclerView;

    // 利用SnapHelper来查找当前停靠的View
    private PagerSnapHelper snapHelper;

    // 监听子View的附着与移除
    private RecyclerView.OnChildAttachStateChangeListener scrollListener = new PageScrollListener(this);

    static PageChangeListener getPageListener(ViewPagerLayoutManager manager) {
        return manager.pageListener;
    }

    static int getScrollDelta(ViewPagerLayoutManager manager) {
        return manager.pendingScrollDelta;
    }

    public ViewPagerLayoutManager(Context context, int layoutDirection, boolean reverseLayout) {
        super(context, layoutDirection, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching here makes drags and flings settle on a single page, and findSnapView then
        // reports which child is centred.
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(scrollListener);
        if (this.recyclerView == view) {
            this.recyclerView = null;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {

        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // 滚动结束，静止不动
                final View idleView = snapHelper.findSnapView(this);
                // findSnapView can return null, for example with no children, so no page is
                // reported.
                if (idleView != null) {
                    int position = getPosition(idleView);
                    // Example: with 5 items, a snap at position 4 reports true and a snap at
                    // position 3 reports false.
                    if (pageListener != null) {
                        // isBottom is true only when the value equals getItemCount() minus one.
                        pageListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }

                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // 手指拖拽滚动
                final View dragView = snapHelper.findSnapView(this);
                if (dragView != null) {
                    getPosition(dragView);
                }

                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                // 松手后开始自动回弹滚动
                final View settlingView = snapHelper.findSnapView(this);
                if (settlingView != null) {
                    getPosition(settlingView);
                }

                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested amount before super runs, so it holds dx even when fewer pixels are
        // consumed at an edge.
        pendingScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        pendingScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Stays null until setPageListener is called; while null, idle events notify nobody.
     */
    private PageChangeListener pageListener;

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

}
