package com.dorvinia.scan.view;

/**
 * Reports of DragLayout1: opened or closed once the drag settles, and every move of the handle.
 */
public interface DragListener {

    void onOpened();

    void onClosed();

    void onTopChanged(int top);
}
