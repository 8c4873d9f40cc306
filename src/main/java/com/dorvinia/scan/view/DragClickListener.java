/*
 * Forwards each click to the owning DragLayout1's toggle, which closes it when open and opens it
 * otherwise.
 */
package com.dorvinia.scan.view;

import android.view.View;

/**
 * 处理拖拽布局把手的点击事件，用于切换拖拽视图的展开/收起状态.
 */
class DragClickListener implements View.OnClickListener {

    final DragLayout1 layout;

    DragClickListener(DragLayout1 layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.toggle();
    }
}
