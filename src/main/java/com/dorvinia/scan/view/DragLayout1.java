/*
 * A vertical LinearLayout whose handle child slides between openTop and a closed top that leaves
 * peekHeight below the handle. The content child is always laid out from the handle's bottom to
 * the layout's bottom. Attributes supply both child ids and both offsets, and onFinishInflate
 * looks the children up. Touches go to a ViewDragHelper whose DragCallback moves the handle, while
 * open, close and handle clicks animate it through smoothSlideViewTo and computeScroll.
 */
package com.dorvinia.scan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import health.male.female.care.fitness.R;

/**
 * 底部可以被拖动展开的布局.
 */
public class DragLayout1 extends LinearLayout {

    private ViewDragHelper dragHelper;
    private int height;
    int width;

    boolean isOpen = false;
    // 收起时把手底部与布局底部的距离
    private int peekHeight = 230;
    // 展开时把手的top位置
    int openTop = 230;
    int leftPosition = 0;
    /**
     * Filled in onMeasure from the handle's layout-params height, so it holds the handle's height.
     */
    int contentHeight;
    // 是否允许拖动
    private boolean draggable = true;

    /**
     * Handle top kept across layouts; 0 means not yet placed, and onLayout then computes the
     * closed position.
     */
    private int currentTop;

    private int handleId;
    private int contentId;
    private View handleView;
    View contentView;

    private DragListener listener;

    static int getLayoutHeight(DragLayout1 layout) {
        return layout.height;
    }

    static int setCurrentTop(DragLayout1 layout, int top) {
        layout.currentTop = top;
        return top;
    }

    static boolean isDraggable(DragLayout1 layout) {
        return layout.draggable;
    }

    static ViewDragHelper getDragHelper(DragLayout1 layout) {
        return layout.dragHelper;
    }

    static View getHandleView(DragLayout1 layout) {
        return layout.handleView;
    }

    static DragListener getListener(DragLayout1 layout) {
        return layout.listener;
    }

    static int getPeekHeight(DragLayout1 layout) {
        return layout.peekHeight;
    }

    public DragLayout1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    public DragLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a =
                    context.obtainStyledAttributes(attrs, R.styleable.DragLayout1);
            // Styleable indices: 0 is the content id, 1 the handle id, 2 peekHeight and 3 openTop.
            // Missing ids stay 0, and missing sizes keep the 230 px defaults.
            handleId = a.getResourceId(1, 0);
            contentId = a.getResourceId(0, 0);
            openTop = a.getDimensionPixelSize(3, openTop);
            peekHeight = a.getDimensionPixelSize(2, peekHeight);
            a.recycle();
        }
        dragHelper
                = ViewDragHelper.create(this, new DragCallback(this));
        // Bottom-edge tracking lets DragCallback.onEdgeDragStarted grab the handle from a drag
        // that starts at the bottom edge.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    /**
     * 打开layout.
     */
    public void open() {
        // When dragging is off this does nothing, not even set the flag. smoothSlideViewTo returns
        // true while motion remains, and computeScroll carries it on each frame.
        if (draggable) {
            if (dragHelper.smoothSlideViewTo(handleView, leftPosition, openTop)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
            isOpen = true;
        }
    }

    /**
     * 测量主要为了获取布局的高度，后面需要根据布局高度来计算内部views距离Top的高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // The handle's height is resolved against the parent spec; e.g. a fixed 120 px gives 120,
        // and MATCH_PARENT under an 800 px spec gives 800.
        final int handleHeightSpec =
                getChildMeasureSpec(heightMeasureSpec, 0, handleView.getLayoutParams().height);
        contentHeight = MeasureSpec.getSize(handleHeightSpec);
    }

    /**
     * 摆放handleView，contentView排在其下方.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // On the first idle layout, e.g. height 1000, peekHeight 230 and a 120 px handle put the
        // handle top at 650. Later layouts reuse the saved top and re-place both children over
        // what super.onLayout set.
        if (currentTop == 0 && dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            currentTop = height - peekHeight - contentHeight;
        }
        handleView.layout(leftPosition, currentTop, width, currentTop + contentHeight);
        contentView.layout(leftPosition, currentTop + contentHeight, width, height);
    }

    /**
     * 收起layout.
     */
    public void close() {
        if (draggable) {
            if (dragHelper.smoothSlideViewTo(handleView, leftPosition,
                    height - peekHeight - contentHeight)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
            isOpen = false;
        }
    }

    /**
     * 切换展开/收起状态
     */
    public void toggle() {
        if (isOpen) {
            close();
        } else {
            open();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The handle must exist here, since its click listener is set now and measuring reads its
        // layout params.
        handleView = findViewById(handleId);
        contentView = findViewById(contentId);
        handleView.setOnClickListener(new DragClickListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether to take the gesture away from the children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Advances a settle started by open, close or a release, requesting frames until it
        // finishes.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Listener for monitoring events about sliding dragLayout.
     */
    public void setListener(DragListener listener) {
        this.listener = listener;
    }
}
