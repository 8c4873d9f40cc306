package com.galdedor.view;

/**
 * Clicks of SecondPagerToolBar1: the back button, and a right-side view by the index it was added
 * at.
 */
public interface ToolbarActionListener {

    void onBackClicked();

    void onRightViewClicked(int index);
}
