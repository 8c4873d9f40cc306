/*
 * Keeps a CircleView1's highlighted dot in step with the ViewPager. It reacts only to page
 * selection, and the scroll callbacks are left empty.
 */
package com.galdedor.subs.view;

import android.support.v4.view.ViewPager;

/**
 * Moves the highlighted dot of a CircleView1 to the selected page.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final CircleView1 view;

    PageChangeListener(CircleView1 view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only a finished selection moves the dot; dragging between pages does not.
        CircleView1.updateCurrentPage(view, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
