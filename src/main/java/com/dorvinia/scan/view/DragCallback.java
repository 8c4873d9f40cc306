/*
 * Drives DragLayout1's handle through ViewDragHelper: only the handle can be captured, and by
 * touch only while the layout is draggable. During a drag the handle follows the finger vertically
 * and the open flag flips at half the layout height. Each move re-lays the content under the
 * handle and passes the new top to the listener and to currentTop. On release the handle settles
 * at openTop or at the closed position, and once the helper is idle the listener hears opened or
 * closed.
 */
package com.dorvinia.scan.view;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class DragCallback extends ViewDragHelper.Callback {

    final DragLayout1 layout;

    DragCallback(DragLayout1 layout) {
        this.layout = layout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return DragLayout1.isDraggable(layout) && child == DragLayout1.getHandleView(layout);
    }

    /**
     * There is no clamping and the top is returned unchanged. With a 1000 px layout, top 499 marks
     * open and top 500 marks closed.
     */
    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        if (top < (DragLayout1.getLayoutHeight(layout) >> 1)) {
            layout.isOpen = true;
        } else {
            layout.isOpen = false;
        }
        return top;
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
        super.onEdgeTouched(edgeFlags, pointerId);
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        super.onEdgeDragStarted(edgeFlags, pointerId);
        // captureChildView skips tryCaptureView, so a drag from the bottom edge grabs the handle
        // even when it began elsewhere.
        DragLayout1.getDragHelper(layout).captureChildView(DragLayout1.getHandleView(layout), pointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        super.onViewDragStateChanged(state);
        if (state == ViewDragHelper.STATE_IDLE) {
            if (DragLayout1.getListener(layout) != null) {
                if (layout.isOpen) {
                    DragLayout1.getListener(layout).onOpened();
                } else {
                    DragLayout1.getListener(layout).onClosed();
                }
            }
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        layout.contentView.layout(layout.leftPosition,
                DragLayout1.getHandleView(layout).getBottom(),
                layout.width,
                DragLayout1.getLayoutHeight(layout));
        // Listener maybe null.
        if (DragLayout1.getListener(layout) != null) {
            DragLayout1.getListener(layout).onTopChanged(top);
        }
        DragLayout1.setCurrentTop(layout, top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // Flings faster than 2000 px/s decide by direction, with down closing and up opening;
        // slower releases settle by the flag the half-height rule last set. The closed top is
        // height - peekHeight - contentHeight, e.g. 1000 - 230 - 120 = 650.
        if (Math.abs(yvel) > 2000) {
            // here to control the drag handler to come up and down
            if (yvel > 2000) {
                DragLayout1.getDragHelper(layout).settleCapturedViewAt(layout.leftPosition,
                        DragLayout1.getLayoutHeight(layout)
                                - DragLayout1.getPeekHeight(layout)
                                - layout.contentHeight);
                layout.isOpen = false;
            } else if (yvel < -2000) {
                DragLayout1.getDragHelper(layout).settleCapturedViewAt(layout.leftPosition, layout.openTop);
                layout.isOpen = true;
            }
        } else {
            if (layout.isOpen) {
                DragLayout1.getDragHelper(layout).settleCapturedViewAt(layout.leftPosition, layout.openTop);
            } else {
                DragLayout1.getDragHelper(layout).settleCapturedViewAt(layout.leftPosition,
                        DragLayout1.getLayoutHeight(layout)
                                - DragLayout1.getPeekHeight(layout)
                                - layout.contentHeight);
            }
        }
        layout.invalidate();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return super.getViewHorizontalDragRange(child);
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // A positive range lets the helper treat the handle as vertically draggable once a move
        // passes the touch slop.
        return layout.getMeasuredHeight() - child.getMeasuredHeight();
    }
}
